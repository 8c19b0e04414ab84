/*
 * Wraps each observer so it delivers a value only while the pending flag is set: setValue raises
 * the flag, and the first wrapped observer to run clears it with compareAndSet.
 */
package com.pellalia.beta_jsc_lib.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each value to an observer once: a value set before a new observer arrives
 * is not replayed to it after it has been taken.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                // With several observers, only the first one called for a value receives it.
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
