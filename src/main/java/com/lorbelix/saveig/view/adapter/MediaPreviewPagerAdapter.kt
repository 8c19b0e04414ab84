/*
 * Shows a list of media items in a RecyclerView, inflating an image layout or a video layout per
 * item according to isVideo. updateList replaces the whole backing list and redraws every item. On
 * bind, each video holder loads a thumbnail, sizes itself to the device width and the media's
 * aspect ratio, then hands the URL to the player view and listens to its callbacks. Buffering and
 * controller-visibility changes from the player are forwarded through the adapter's LiveData
 * objects. Taps toggle mute and store the choice.
 */
package com.lorbelix.saveig.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlaybackException
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.MediaType
import com.lorbelix.saveig.databinding.FragImageBinding
import com.lorbelix.saveig.databinding.FragVideoPreviewBinding
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.view.customview.customexo.ExoPlayerHelper
import com.lorbelix.saveig.viewmodel.MainActivityViewModel

/**
 * Pages through a mixed list of images and videos, picking the layout from MediaType.isVideo. All
 * video holders share the two state LiveData objects, so observers see whichever holder reported
 * last.
 */
class MediaPreviewPagerAdapter(private val isIgtv: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list. Only updateList changes it, and getItemViewType and onBindViewHolder read it
     * by position.
     */
    private val listMediaType = ArrayList<MediaType>()

    private val listenStateProcess = MutableLiveData<Boolean>()
    /**
     * Read-only view of the buffering flag. It is true while a video buffers, and false once
     * playback starts or a buffer ends.
     */
    val stateProcess: LiveData<Boolean> by lazy { listenStateProcess }

    private val listenStateController = MutableLiveData<Boolean>()
    /**
     * Read-only view of whether the player's controller is shown, as last reported by a video
     * holder.
     */
    val stateController: LiveData<Boolean> by lazy { listenStateController }

    override fun getItemCount(): Int = listMediaType.size

    override fun getItemViewType(position: Int): Int {
        return if (listMediaType[position].isVideo) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                holder.bind(listMediaType[position])
            }
            is ImageViewHolder -> {
                holder.bind(listMediaType[position])
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_IMAGE gets a video holder. That holder receives the
     * adapter's MutableLiveData objects so it can post to them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val binding = FragImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ImageViewHolder(binding)
        } else {
            val binding = FragVideoPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VideoViewHolder(binding, isIgtv, listenStateProcess, listenStateController)
        }
    }

    /**
     * Copies the given elements in, so later changes to the caller's list don't reach the adapter.
     * It then rebinds every item, because no diff is computed.
     */
    fun updateList(list: List<MediaType>) {
        listMediaType.clear()
        listMediaType.addAll(list)
        notifyDataSetChanged()
    }

    class ImageViewHolder(private val binding: FragImageBinding) :
        BaseViewHolder(binding) {

        fun bind(mediaType: MediaType) {
            binding.mediaType = mediaType
        }
    }

    class VideoViewHolder(private val binding: FragVideoPreviewBinding,
                          private val isIgtv: Boolean,
                          private val listenStateProcess: MutableLiveData<Boolean>,
                          private val listenStateController: MutableLiveData<Boolean>
    ) : BaseViewHolder(binding) {

        private fun playVideo(videoUrl: String) {
            with(binding.masterExoPlayerFV) {
                this.setImageView(binding.imgThumb)
                this.setUrl(videoUrl)

                this.setListener(object : ExoPlayerHelper.Listener {

                    // Stays false until the first non-buffering callback. That first callback
                    // leaves the progress bar showing, and only later ones hide it. The flag
                    // belongs to this listener object, so each bind starts it fresh.
                    private var isEndBuffer: Boolean = false

                    override fun onBuffering(isBuffering: Boolean) {
                        if (isBuffering) {
                            binding.mProgressBarFV.visibility = View.VISIBLE
                            binding.mProgressBarFV.playAnimation()
                            binding.mProgressBarFV.bringToFront()
                        } else if (!isEndBuffer) {
                            isEndBuffer = true
                        } else {
                            binding.mProgressBarFV.pauseAnimation()
                            binding.mProgressBarFV.visibility = View.INVISIBLE
                        }
                        // Posted on every call, so observers see false after a buffer ends even
                        // while the progress bar is still visible.
                        listenStateProcess.value = isBuffering
                    }

                    // Playback start always hides the progress bar and clears the buffering flag.
                    // The sound icon is shown only outside IGTV mode.
                    override fun onStart() {
                        if (!isIgtv) {
                            binding.imgSoundFV.visibility = View.VISIBLE
                            updateUISound()
                            binding.imgSoundFV.bringToFront()
                        }
                        binding.mProgressBarFV.pauseAnimation()
                        binding.mProgressBarFV.visibility = View.INVISIBLE
                        listenStateProcess.value = false
                    }

                    override fun onStop() {
                        if (!isIgtv)
                            binding.imgSoundFV.visibility = View.INVISIBLE
                    }

                    override fun onToggleControllerVisible(isVisible: Boolean) {
                        listenStateController.value = isVisible
                    }

                })
            }
            // Outside IGTV mode, a tap anywhere on the item flips mute, refreshes the icon and
            // stores the new value through ManageSaveLocal.
            if (!isIgtv) {
                itemView.setOnClickListener {
                    binding.masterExoPlayerFV.apply {
                        isMute = !isMute
                    }
                    updateUISound()
                    ManageSaveLocal.setMute(binding.masterExoPlayerFV.isMute)
                }
            }
        }

        private fun updateParam(width: Int, height: Int) {
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            // Scales the item to full device width while keeping the media's ratio. For example, a
            // 720x1280 video on a 1080-wide device gives 1080 * (1280 / 720.0) = 1920. The float
            // conversion keeps integer division from truncating the ratio.
            params.height = (MainActivityViewModel.widthDevice * (height / width.toFloat())).toInt()
            itemView.layoutParams = params;

            // The progress bar starts visible and animating. The player listener hides it once
            // playback starts or a later buffer ends.
            binding.mProgressBarFV.playAnimation()
            binding.mProgressBarFV.visibility = View.VISIBLE
            if (isIgtv) {
                binding.imgSoundFV.visibility = View.INVISIBLE
            }
        }

        private fun updateUISound() {
            binding.imgSoundFV.setImageResource(if (binding.masterExoPlayerFV.isMute) R.drawable.ic_sound_off else R.drawable.ic_sound_on)
        }

        fun bind(mediaType: MediaType) {
            // Forces the thumbnail fully opaque on every bind, since holders are reused. The
            // thumbnail is then loaded without disk caching.
            binding.imgThumb.alpha = 1f
            Glide.with(itemView.context).load(mediaType.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imgThumb)

            // Sizing and spinner setup run before the player gets the URL. The mute icon is
            // refreshed last, from the player's current mute state.
            updateParam(mediaType.width, mediaType.height)
            playVideo(mediaType.videoUrl)
            updateUISound()
        }
    }

    companion object {
        private const val VIEW_TYPE_IMAGE: Int = 1
        private const val VIEW_TYPE_VIDEO = 2
    }


}
