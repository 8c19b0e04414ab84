package com.lorbelix.saveig.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Fragment.launchWhenResumed(
    delayTime:Long  = 0L,
    callback : () -> Unit
) {
    // Uses the fragment's lifecycle, not the view's; destroying the fragment cancels the pending
    // callback.
    lifecycleScope.launch {
        delay(delayTime)
        val lifecycle = this@launchWhenResumed.lifecycle
        // Runs the callback at once if already resumed, otherwise waits for RESUMED
        lifecycle.withResumed {
            callback.invoke()
        }
    }
}
