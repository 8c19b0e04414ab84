/*
 * Inflates the story row's binding, binds a tray posted three hours ago and checks the relative
 * time text.
 */
package com.lorbelix.saveig.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.lorbelix.saveig.R
import com.lorbelix.saveig.model.story_demo.Tray
import com.lorbelix.saveig.model.story_demo.UserX
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data-binding stand-in, the app's mapper and the processed layouts, joined as the adapters and screens join them. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * AppTheme wraps the context so that theme attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun aStoryRowOfTodayTellsHowLongAgoItWasPosted() {
        val binding = ItemStoryBinding.inflate(inflater, null, false)
        // Time is in seconds: now/1000 minus 10800 is exactly three hours ago.
        binding.tray = Tray("7", System.currentTimeMillis() / 1000 - 3 * 3600, null, UserX(7L, "some.user", "Some User", "", false), null)
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings()
        assertEquals("3 hours ago", binding.txtTime.text.toString())
    }
}
