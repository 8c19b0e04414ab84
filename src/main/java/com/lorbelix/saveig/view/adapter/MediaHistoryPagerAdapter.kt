/*
 * Shows a paged list of saved media paths, giving any path that contains ".jpg" an image page and
 * every other path a video page. updateList replaces the whole list and redraws every page. Each
 * video holder sizes its player from the file's own metadata and hands the path to the player
 * view. It also forwards buffering and controller-visibility events into two LiveData values that
 * all video holders share, which the adapter exposes read-only as stateProcess and
 * stateController. Tapping a video page flips mute and stores the new setting through
 * ManageSaveLocal.
 */
package com.lorbelix.saveig.view.adapter

import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.lorbelix.saveig.databinding.FragImageHistoryBinding
import com.lorbelix.saveig.databinding.FragVideoHistoryBinding
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.view.customview.customexo.ExoPlayerHelper
import com.lorbelix.saveig.viewmodel.MainActivityViewModel

class MediaHistoryPagerAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listMediaPath: ArrayList<String> = ArrayList()

    /**
     * Every video holder writes into these same two instances, so observers see whichever player
     * reported last.
     */
    private val listenStateProcess = MutableLiveData<Boolean>()
    private val listenStateController = MutableLiveData<Boolean>()
    val stateProcess: LiveData<Boolean> by lazy { listenStateProcess }
    val stateController: LiveData<Boolean> by lazy { listenStateController }
    override fun getItemCount(): Int {
        return listMediaPath.size
    }

    /**
     * The match is a substring anywhere in the path, not only at the end, so ".jpeg" and ".png"
     * paths get view type 2 and are shown as video.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listMediaPath[position]
        return if(item.contains(".jpg")){
            1
        }else{
            2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder
        // Type 1 gets the image layout; any other value gets the video layout wired to the
        // adapter's shared LiveData.
        when (viewType) {
            1 -> {
                val fragmentImageBinding: FragImageHistoryBinding = FragImageHistoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ImageViewHolder(fragmentImageBinding)
            }
            else -> {
                val fragmentVideoBinding: FragVideoHistoryBinding = FragVideoHistoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                holder = VideoViewHolder(fragmentVideoBinding,listenStateProcess,listenStateController)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            holder.bind(listMediaPath[position])
        } else if (holder is ImageViewHolder) {
            holder.bind(listMediaPath[position])
        }
    }


    /**
     * Copies the items rather than keeping the caller's list, so later changes to that list only
     * reach the adapter through the next call.
     */
    fun updateList(list: List<String>) {
        listMediaPath.clear()
        listMediaPath.addAll(list)
        notifyDataSetChanged()
    }

    class ImageViewHolder(private val binding: FragImageHistoryBinding) :
        BaseViewHolder(binding) {
        /**
         * The path is handed to the subsampling image view as a URI, and the view loads the image
         * itself.
         */
        fun bind(url: String) {
                binding.imgDisplayIM.setImage(ImageSource.uri(url))
        }
    }

    class VideoViewHolder(
        private val binding: FragVideoHistoryBinding,
        private val listenStateProcess: MutableLiveData<Boolean>,
        private val listenStateController: MutableLiveData<Boolean>
    ) : BaseViewHolder(binding) {
        private var retriever: MediaMetadataRetriever = MediaMetadataRetriever()
        /**
         * Runs on every bind, so a recycled holder points the player at its new URL, sets a new
         * player listener and replaces the click listener.
         */
        private fun playVideo(videoUrl: String) {
            binding.masterExoPlayerFV.setUrl(videoUrl)
            binding.masterExoPlayerFV.setListener(object :ExoPlayerHelper.Listener{
                override fun onBuffering(isBuffering: Boolean) {
                    super.onBuffering(isBuffering)
                    listenStateProcess.value = isBuffering
                }

                override fun onStart() {
                    super.onStart()
                    // Playback starting sets the shared buffering state to false.
                    listenStateProcess.value = false
                }

                override fun onToggleControllerVisible(isVisible: Boolean) {
                    super.onToggleControllerVisible(isVisible)
                    listenStateController.value = isVisible
                }

            })
            // The tap flips the player's mute flag and then stores that same value, so the saved
            // setting matches what the player now uses.
            itemView.setOnClickListener {
                binding.masterExoPlayerFV.isMute = !binding.masterExoPlayerFV.isMute
                ManageSaveLocal.setMute(binding.masterExoPlayerFV.isMute)
            }
        }

        fun bind(videoUrl: String) {
            // The player is as wide as the device, and its height keeps the video's ratio: for a
            // 1080-wide device and a 720x1280 video, 1080 * (1280 / 720f) = 1920. If reading
            // metadata or the cast throws, the resize is skipped, the player keeps its previous
            // layout params, and playback still starts below.
            try {
                val param = binding.masterExoPlayerFV.layoutParams as RelativeLayout.LayoutParams
                param.width = MainActivityViewModel.widthDevice
                retriever.setDataSource(videoUrl)
                param.height = (1f * MainActivityViewModel.widthDevice * (retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt() /
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toFloat())).toInt()
                retriever.release()
                // A released retriever can't read again, so the holder's next bind gets a fresh one.
                retriever = MediaMetadataRetriever()
                binding.masterExoPlayerFV.layoutParams = param
            } catch (e: Exception) {
            }
            playVideo(videoUrl)
        }

    }
}
