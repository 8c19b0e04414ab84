/*
 * Gives its screens a fixed setup order and a touch-driven visibility toggle. The lists of views a
 * screen sets are hidden or shown on each finger down and put back on release. Images load through
 * Glide, tied to the activity's lifecycle.
 */
package com.lorbelix.saveig.view.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * Base of the screens laid out from getLayoutId (the IGTV preview). onCreate sets the layout, then
 * calls setupViews, setClickListeners, observeViewModels and restoreState (when recreated) in turn;
 * each resume calls keepScreenOn. event(value) hands a screen's event to its onEvent.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The three fields are shared with dispatchTouchEvent: the two lists come from the setters,
     * and beforeTouch records each view's visibility at the last ACTION_DOWN.
     */
    private var invisibleOnTouch = listOf<View>()
    private var visibleOnTouch = listOf<View>()
    private var beforeTouch = mapOf<View, Int>()

    abstract fun getLayoutId(): Int

    abstract fun setClickListeners()

    abstract fun restoreState(savedInstanceState: Bundle)

    abstract fun saveState(outState: Bundle)

    abstract fun observeViewModels()

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        setupViews()
        setClickListeners()
        observeViewModels()
        // Restore runs last, after the views and observers exist, so the restored values land on
        // ready views.
        savedInstanceState?.let(::restoreState)
    }

    override fun onResume() {
        super.onResume()
        keepScreenOn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    open fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    open fun onEvent(value: Any?) {}

    /**
     * Only strings are sent this way, even though onEvent accepts Any?.
     */
    fun event(value: String) = onEvent(value)

    /** Views hidden while the screen is touched (unless also named by setVisibleViewOnTouch). */
    fun setInvisibleViewOnTouch(views: List<View>) {
        invisibleOnTouch = views
    }

    /** Views shown while the screen is touched; each view gets its own visibility back on release. */
    fun setVisibleViewOnTouch(views: List<View>) {
        visibleOnTouch = views
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The snapshot is taken before anything changes. A view in both lists has one
                // entry and ends VISIBLE, because the visible list is applied last.
                beforeTouch = (invisibleOnTouch + visibleOnTouch).associateWith { it.visibility }
                invisibleOnTouch.forEach { it.visibility = View.INVISIBLE }
                visibleOnTouch.forEach { it.visibility = View.VISIBLE }
            }
            // Example: a view that was VISIBLE goes INVISIBLE on down and back to VISIBLE on up.
            // Extra pointers send other actions, so they change nothing.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> beforeTouch.forEach { (view, visibility) -> view.visibility = visibility }
        }
        // The event still reaches the views, so the toggle never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }

    fun loadImageDrawable(imageView: ImageView, resId: Int) {
        Glide.with(this).load(resId).into(imageView)
    }

    fun loadImageUrl(imageView: ImageView, url: String) {
        Glide.with(this).load(url).into(imageView)
    }
}
