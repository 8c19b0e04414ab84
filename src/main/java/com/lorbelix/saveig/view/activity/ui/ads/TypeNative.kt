/*
 * Selects which of three native ad layouts the composable inflates.
 */
package com.lorbelix.saveig.view.activity.ui.ads

enum class TypeNative {
    Small, Medium, Large
}
