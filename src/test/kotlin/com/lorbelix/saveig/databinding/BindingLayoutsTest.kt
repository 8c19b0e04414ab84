package com.lorbelix.saveig.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.lorbelix.saveig.R
import com.lorbelix.saveig.model.story_demo.Tray
import com.lorbelix.saveig.model.story_demo.UserX
import com.lorbelix.saveig.view.adapter.StoryHandlerClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data-binding stand-in, the app's mapper and the processed layouts, joined as the adapters and screens join them. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun storyRowShowsTheTrayAndOpensItsUser() {
        val binding = ItemStoryBinding.inflate(inflater, null, false)
        val user = UserX(7L, "some.user", "Some User", "", false)
        var opened: UserX? = null
        binding.tray = Tray("7", System.currentTimeMillis() / 1000 - 3 * 3600, null, user, null)
        binding.storyHandlerClick = StoryHandlerClick { opened = it }
        binding.executePendingBindings()

        assertEquals("some.user", binding.txtUserName.text.toString())
        assertEquals("3 hours ago", binding.txtTime.text.toString())
        binding.root.performClick()
        assertSame(user, opened)
    }

    @Test
    fun mainScreenFindsItsIncludedToolbar() {
        val binding = ActivityMainBinding.inflate(inflater, null, false)
        assertNotNull(binding.ctToolBar?.txtNumberDownload)
    }
}
