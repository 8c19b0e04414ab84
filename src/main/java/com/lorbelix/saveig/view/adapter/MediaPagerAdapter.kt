/*
 * Feeds a list of MediaType items into a pager, diffing new lists on one background thread and
 * choosing a video or image page from each item's isVideo flag. Image pages hand the item to a
 * data-bound layout. Video pages show the thumbnail, size the row to the media's aspect ratio,
 * then register the video URL with the shared Kohii instance and bind it to the page's container.
 * A playback state listener drives the progress animation, the thumbnail fade and the sound icon.
 * Tapping the container changes volume at global scope and stores the mute choice through
 * ManageSaveLocal.
 */
package com.lorbelix.saveig.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.Player
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaType
import com.lorbelix.saveig.databinding.FragImageBinding
import com.lorbelix.saveig.databinding.FragVideoBinding
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import java.util.concurrent.Executors
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo

/**
 * All diffs run on one dedicated thread, so successive submitted lists are diffed one after
 * another in order.
 */
class MediaPagerAdapter(private val kohii: Kohii) :
    ListAdapter<MediaType, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(MediaDiffCallBack())
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {


    /**
     * Every video page gets the Kohii instance passed to the adapter, so all playbacks register
     * with the same manager.
     */
    class VideoViewHolder(internal val binding: FragVideoBinding, private val kohii: Kohii) :
        BaseViewHolder(binding) {


        private fun playVideo(videoUrl: String) {
            // The URL is both the media source and the playback tag; preload is off, and
            // REPEAT_MODE_ONE loops the clip.
            kohii.setUp(MediaItem(Uri.parse(videoUrl))) {
                tag = videoUrl
                preload = false
                repeatMode = Player.REPEAT_MODE_ONE
            }.bind(binding.playerViewContainerVd) { playback ->
                playback.addStateListener(object : Playback.StateListener {
                    // Lives per listener: the first onBuffering(false) only sets this flag and
                    // leaves the spinner running, and every later false stops and hides it;
                    // onPlaying hides the spinner regardless.
                    private var isEndBuffer = false
                    override fun onBuffering(
                        playback: Playback,
                        state: Boolean
                    ) {
                        super.onBuffering(playback, state)
                        if (state) {
                            // bringToFront draws the spinner above the player and the thumbnail.
                            binding.mProgressBarFV.apply {
                                visibility = View.VISIBLE
                                playAnimation()
                                bringToFront()
                            }
                        } else {
                            if (!isEndBuffer) {
                                isEndBuffer = true
                            } else {
                                binding.mProgressBarFV.pauseAnimation()
                                binding.mProgressBarFV.visibility = View.INVISIBLE
                            }
                        }
                    }

                    override fun onPaused(playback: Playback) {
                        super.onPaused(playback)
                        // On pause the thumbnail returns to full opacity at once (zero duration),
                        // covering the player, and the sound icon is hidden.
                        binding.imgThumb.animate().alpha(1f).apply {
                            duration = 0
                        }
                        binding.imgSoundFV.visibility = View.INVISIBLE
                    }

                    override fun onPlaying(playback: Playback) {
                        super.onPlaying(playback)
                        binding.mProgressBarFV.pauseAnimation()
                        binding.mProgressBarFV.visibility = View.INVISIBLE
                        // Fading the thumbnail out over 1000 ms reveals the playing video beneath
                        // it.
                        binding.imgThumb.animate().alpha(0f).apply {
                            duration = 1000
                        }
                        binding.imgSoundFV.visibility = View.VISIBLE
                        // The icon first shows the playback's current mute state, before the tap
                        // handler is installed.
                        updateUISound(playback.volumeInfo.mute)
                        binding.imgSoundFV.bringToFront()
                        // Only a volume of exactly 1.0f counts as unmuted; any other level, even a
                        // partial one, is switched to unmuted full volume. Scope.GLOBAL applies
                        // each change beyond this playback alone.
                        binding.playerViewContainerVd.setOnClickListener {
                            //if volume = 1f : xu ly volume = 0f va nguoc lai
                            if (playback.volumeInfo.volume == 1.0f) {
                                playback.manager.applyVolumeInfo(
                                    volumeInfo = VolumeInfo(true, 0f),
                                    0,
                                    Scope.GLOBAL
                                )
                                updateUISound(true)
                                ManageSaveLocal.setMute(true)
                            } else {
                                playback.manager.applyVolumeInfo(
                                    volumeInfo = VolumeInfo(false, 1f),
                                    0,
                                    Scope.GLOBAL
                                )
                                updateUISound(false)
                                ManageSaveLocal.setMute(false)
                            }
                        }
                    }
                })
            }

        }

        /**
         * Only the row height changes: device width * height / width, so a 1080 device and a
         * 1080x1350 item give 1080 * 1.25 = 1350. The spinner is started here so it already runs
         * while the video loads.
         */
        private fun updateParam(width: Int, height: Int) {
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            binding.mProgressBarFV.visibility = View.VISIBLE
            binding.mProgressBarFV.playAnimation()
            params.height = (MainActivityViewModel.widthDevice.toFloat() * (height.toFloat() / width)).toInt()
            itemView.layoutParams = params
        }

        /**
         * Glide puts the matching sound drawable into the icon view.
         */
        internal fun updateUISound(mute: Boolean) {
            Glide.with(binding.imgSoundFV)
                .load(if (mute) R.drawable.ic_sound_off else R.drawable.ic_sound_on)
                .into(binding.imgSoundFV)
        }

        /**
         * The thumbnail goes first at full alpha, so it covers the player while it starts, then
         * the row is sized, then playback is set up. The alpha is reset because a recycled holder
         * may have been faded to 0 in onPlaying. DiskCacheStrategy.NONE keeps the thumbnail out of
         * Glide's disk cache.
         */
        fun bind(mediaType: MediaType) {

            binding.imgThumb.alpha = 1f
            Glide.with(binding.imgThumb).load(mediaType.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgThumb)

            updateParam(mediaType.width, mediaType.height)

            playVideo(mediaType.videoUrl)
        }
    }

    class ImageViewHolder(private val binding: FragImageBinding) :
        BaseViewHolder(binding) {
        fun bind(mediaType: MediaType) {
            binding.mediaType = mediaType
        }
    }


    /**
     * Two items count as the same when either their video URLs or their display URLs match; their
     * contents are compared with MediaType's equals.
     */
    class MediaDiffCallBack : DiffUtil.ItemCallback<MediaType>() {
        override fun areItemsTheSame(oldItem: MediaType, newItem: MediaType): Boolean {
            return oldItem.videoUrl == newItem.videoUrl || oldItem.displayUrl == newItem.displayUrl
        }

        override fun areContentsTheSame(oldItem: MediaType, newItem: MediaType): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A video is view type 2, an image 1.
        return if (getItem(position).isVideo) 2 else 1
    }

    /**
     * Any view type other than 1 builds a video page that uses the adapter's Kohii.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder
        when (viewType) {
            1 -> {
                val fragmentImageBinding: FragImageBinding = FragImageBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ImageViewHolder(fragmentImageBinding)
            }
            else -> {
                val fragmentVideoBinding: FragVideoBinding = FragVideoBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                holder = VideoViewHolder(fragmentVideoBinding,kohii)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is ImageViewHolder) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Wrapping the input in a new ArrayList gives the differ a fresh instance on every call, so
     * resubmitting the same list object still gets diffed; null becomes an empty list.
     */
    override fun submitList(list: List<MediaType?>?) {
        super.submitList(ArrayList(list ?: listOf()))
    }
}
