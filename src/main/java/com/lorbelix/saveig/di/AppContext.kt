/*
 * Declares a runtime-retained qualifier, usable on properties, functions and parameters, that
 * separates a marked injected binding from unmarked ones of the same type.
 */
package com.lorbelix.saveig.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

import javax.inject.Qualifier

@Qualifier
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class AppContext
