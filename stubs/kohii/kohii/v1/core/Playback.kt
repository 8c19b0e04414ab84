/*
 * Stand-in for the kohii.v1 playback library (see exoplayer/Kohii.kt): the members the app calls, backed by the served
 * ExoPlayer. A Manager (one per registered fragment) holds the RecyclerViews it watches (buckets), a volume for
 * all its playbacks, and plays the last attached of them, pausing the others.
 */
package kohii.v1.core

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import kohii.v1.media.VolumeInfo

/** Reach of applyVolumeInfo: GLOBAL is every playback of the manager. */
enum class Scope { GLOBAL }

class Manager internal constructor() {
    internal val buckets = ArrayList<RecyclerView>()
    private val attached = ArrayList<Playback>()
    internal val positions = HashMap<Any, Long>()
    private var isActive = false

    var volumeInfo = VolumeInfo(false, 1f)
        private set

    /** Watches [view]: playbacks whose containers lie in it belong to this manager. */
    fun addBucket(view: RecyclerView): Manager {
        if (view !in buckets) buckets += view
        return this
    }

    /** With [Scope.GLOBAL], [volumeInfo] is set on every playback of this manager, and on those to come. */
    fun applyVolumeInfo(volumeInfo: VolumeInfo, target: Any, scope: Scope) {
        // Ignores target, whereas the library uses it with scope to pick which playbacks change.
        this.volumeInfo = volumeInfo
        attached.forEach { it.volumeInfo = volumeInfo }
    }

    /**
     * The newest playback always takes over here, whereas the library picks the one to play by how
     * much of each container is visible in its bucket.
     */
    internal fun attach(playback: Playback) {
        attached.lastOrNull()?.pause()
        attached += playback
        playback.volumeInfo = volumeInfo
        if (isActive) playback.play()
    }

    internal fun detach(playback: Playback) {
        val wasPlaying = attached.lastOrNull() === playback
        attached -= playback
        playback.release()
        if (wasPlaying && isActive) attached.lastOrNull()?.play()
    }

    internal fun setActive(active: Boolean) {
        isActive = active
        if (active) attached.lastOrNull()?.play() else attached.lastOrNull()?.pause()
    }
}

/** One media played in one container; [manager] is the manager it belongs to. */
class Playback internal constructor(
    val manager: Manager,
    private val container: ViewGroup,
    private val uri: Uri,
    private val tag: Any,
    private val repeatMode: Int
) : Player.Listener {
    interface StateListener {
        fun onBuffering(playback: Playback, state: Boolean) {}
        fun onPlaying(playback: Playback) {}
        fun onPaused(playback: Playback) {}
    }

    private val listeners = ArrayList<StateListener>()
    private var player: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null

    var volumeInfo = manager.volumeInfo
        internal set(value) {
            field = value
            player?.volume = if (value.mute) 0f else value.volume
        }

    fun addStateListener(listener: StateListener) {
        listeners += listener
    }

    /** Prepares the player on first play, in a view under the container's other children; resumes where the same tag stopped. */
    internal fun play() {
        val player = player ?: ExoPlayer.Builder(container.context).build().also {
            player = it
            it.addListener(this)
            it.repeatMode = repeatMode
            it.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(uri))
            it.seekTo(manager.positions[tag] ?: 0L)
            it.prepare()
            playerView = StyledPlayerView(container.context).apply { useController = false; this.player = it }
            container.addView(playerView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        volumeInfo = volumeInfo
        player.play()
    }

    internal fun pause() {
        player?.pause()
    }

    internal fun release() {
        player?.let {
            manager.positions[tag] = it.currentPosition
            it.release()
        }
        player = null
        playerView?.let { container.removeView(it) }
        playerView = null
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        listeners.forEach { it.onBuffering(this, playbackState == Player.STATE_BUFFERING) }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        listeners.forEach { if (isPlaying) it.onPlaying(this) else it.onPaused(this) }
    }
}
