/*
 * Wraps a StyledPlayerView that fills this frame and drives it through ExoPlayerHelper. The URL is
 * kept so playback can start whenever the view is on a window: setUrl plays at once only when the
 * view is already attached, and otherwise onAttachedToWindow plays it later. Detaching calls
 * release on the helper, so a recycled view plays again on its next attach. The volume follows
 * isMute from construction on.
 */
package com.lorbelix.saveig.view.customview.customexo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lorbelix.saveig.utils.ManageSaveLocal

/** A video view: plays the URL given to [setUrl] while it is on screen, looping, without sound while [isMute]. */
class MasterExoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val playerView = StyledPlayerView(context)
    private val helper = ExoPlayerHelper(playerView)
    private var url: String? = null

    /** Starts as last saved (ManageSaveLocal); the pager adapters save each change. */
    var isMute = ManageSaveLocal.getIsMute()
        set(value) {
            field = value
            helper.volume = if (value) 0f else 1f
        }

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // A property setter does not run for the initial value, so the saved mute state has to be
        // pushed to the helper here.
        helper.volume = if (isMute) 0f else 1f
    }

    /** The video's still, shown until it plays. */
    fun setImageView(imageView: ImageView) {
        helper.thumb = imageView
    }

    fun setUrl(url: String) {
        this.url = url
        if (isAttachedToWindow) helper.play(url)
    }

    fun setListener(listener: ExoPlayerHelper.Listener) {
        helper.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        url?.let(helper::play)
    }

    override fun onDetachedFromWindow() {
        helper.release()
        super.onDetachedFromWindow()
    }
}
