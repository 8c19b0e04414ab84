/*
 * Keeps at most one ExoPlayer for a StyledPlayerView. play releases any earlier player and builds
 * a new looping one, and release frees it and shows the thumb again. The helper listens to its own
 * player and turns its events into Listener calls, while the view reports controller visibility.
 * volume outlives each player, and release is needed when the screen is done.
 */
package com.lorbelix.saveig.view.customview.customexo

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Plays one URL (or file path) in [playerView], looping, and tells its [listener] how it goes. */
class ExoPlayerHelper(private val playerView: StyledPlayerView) : Player.Listener {
    interface Listener {
        fun onBuffering(isBuffering: Boolean) {}
        fun onStart() {}
        fun onStop() {}
        fun onToggleControllerVisible(isVisible: Boolean) {}
    }

    var listener: Listener? = null

    /** The still over the player: hidden while the video plays. */
    var thumb: ImageView? = null

    /**
     * The volume is kept here so a player built by a later play starts at the same volume. Setting
     * it while no player exists only stores it.
     */
    var volume = 1f
        set(value) {
            field = value
            player?.volume = value
        }

    private var player: ExoPlayer? = null

    init {
        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener {
            listener?.onToggleControllerVisible(it == View.VISIBLE)
        })
    }

    fun play(url: String) {
        // Freeing the previous player first keeps only one per helper.
        release()
        player = ExoPlayer.Builder(playerView.context).build().also {
            it.addListener(this)
            it.volume = volume
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            // Playback starts on its own as soon as the player is ready.
            it.playWhenReady = true
            playerView.player = it
        }
    }

    fun release() {
        player?.release()
        player = null
        playerView.player = null
        thumb?.alpha = 1f
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Every state other than buffering reports false, so ready, ended and idle all end the
        // buffering signal.
        listener?.onBuffering(playbackState == Player.STATE_BUFFERING)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // The still is hidden only once frames actually play, and release shows it again.
            thumb?.alpha = 0f
            listener?.onStart()
        } else {
            listener?.onStop()
        }
    }
}
