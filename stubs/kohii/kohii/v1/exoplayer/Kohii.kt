/*
 * Stand-in for the kohii.v1 playback library: the one build served (im.ene.kohii 1.1.0.2011003) runs on
 * ExoPlayer 2.11 and calls classes that the ExoPlayer 2.19 the app needs (StyledPlayerView, MediaItem) no
 * longer has. This is the entry point the app calls. A bound container
 * gets a Playback (a real ExoPlayer, see core/Playback.kt) while it is attached to the window, under the manager
 * whose bucket holds it; the manager pauses its playbacks while its fragment is not resumed.
 */
package kohii.v1.exoplayer

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.Player
import kohii.v1.core.Manager
import kohii.v1.core.Playback
import kohii.v1.media.Media
import kohii.v1.media.MediaItem
import java.util.WeakHashMap

class Kohii private constructor() {
    private val managers = LinkedHashMap<Fragment, Manager>()
    private val bindings = WeakHashMap<ViewGroup, Binding>()

    /** The manager of [fragment], made on first call and dropped when the fragment is destroyed. */
    fun register(fragment: Fragment): Manager = managers.getOrPut(fragment) {
        Manager().also { manager ->
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> manager.setActive(true)
                    Lifecycle.Event.ON_PAUSE -> manager.setActive(false)
                    Lifecycle.Event.ON_DESTROY -> managers.remove(fragment)
                    else -> {}
                }
            })
        }
    }

    /** [tag] keeps the play position across bindings of the same media; nothing is prepared before it plays (preload). */
    class Options {
        var tag: Any? = null
        var preload = false
        var repeatMode = Player.REPEAT_MODE_OFF
    }

    fun setUp(media: MediaItem, options: Options.() -> Unit = {}) = Binder(media, Options().apply(options))

    inner class Binder internal constructor(private val media: Media, private val options: Options) {
        /** Plays the media in [container] (in place of what it played before); [callback] gets each new Playback. */
        fun bind(container: ViewGroup, callback: ((Playback) -> Unit)? = null) {
            bindings.remove(container)?.let {
                container.removeOnAttachStateChangeListener(it)
                it.release()
            }
            val binding = Binding(container, media, options, callback)
            bindings[container] = binding
            container.addOnAttachStateChangeListener(binding)
            if (container.isAttachedToWindow) binding.onViewAttachedToWindow(container)
        }
    }

    private inner class Binding(
        private val container: ViewGroup,
        private val media: Media,
        private val options: Options,
        private val callback: ((Playback) -> Unit)?
    ) : View.OnAttachStateChangeListener {
        private var playback: Playback? = null

        override fun onViewAttachedToWindow(v: View) {
            val manager = managers.values.lastOrNull { it.buckets.any { bucket -> holds(bucket, container) } }
                ?: managers.values.lastOrNull() ?: return
            // Without a tag the uri serves as one, so positions carry over for untagged media too,
            // whereas the library keeps positions only for tagged playbacks.
            val playback = Playback(manager, container, media.uri, options.tag ?: media.uri, options.repeatMode)
            this.playback = playback
            callback?.invoke(playback)
            manager.attach(playback)
        }

        override fun onViewDetachedFromWindow(v: View) = release()

        fun release() {
            playback?.let { it.manager.detach(it) }
            playback = null
        }
    }

    private fun holds(bucket: View, view: View): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent === bucket) return true
            parent = parent.parent
        }
        return false
    }

    companion object {
        private var instance: Kohii? = null

        /** The one Kohii of the app; [fragment] is the caller, which registers itself with [register]. */
        fun get(fragment: Fragment): Kohii = instance ?: Kohii().also { instance = it }
    }
}
