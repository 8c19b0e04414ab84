/*
 * Shows paged posts in a RecyclerView with data-bound rows and auto-playing videos.
 * getItemViewType peeks each item and maps it to a layout. onCreateViewHolder inflates that layout
 * and registers a carousel row's page list with the shared Kohii manager. onBindViewHolder sets
 * the binding variables with the adapter itself as the FeedItemClick, then video rows set up a
 * looping playback through kohii. Click callbacks from the layouts turn a post into an event
 * object and hand it to action.
 */
package com.lorbelix.saveig.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.lorbelix.saveig.BR
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.bus.RepostMedia
import com.lorbelix.saveig.bus.ShareMedia
import com.lorbelix.saveig.databinding.ItemFeedBinding
import com.lorbelix.saveig.databinding.ItemFeedCollectionBinding
import com.lorbelix.saveig.databinding.ItemFeedVideoBinding
import com.lorbelix.saveig.model.feed_demo.FeedItem
import com.lorbelix.saveig.model.feed_demo.MediaOrAd
import com.lorbelix.saveig.model.feed_demo.UserXX
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.view.customview.ReadMoreOption
import com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView
import com.pellalia.beta_jsc_lib.iap.BillingManager
import kohii.v1.core.Manager
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo

/**
 * The feed's posts, one row by media type (1 picture, 2 video, 8 carousel) and a native-ad row for
 * an ad item. Taps on a row and on the tags of its caption go to action as ShareMedia, RepostMedia,
 * OpenProfile, the MediaOrAd to download, HashTag or UserTag.
 */
class FeedAdapter(
    private val kohii: Kohii,
    private val kohiiPreLoad: Kohii,
    private val manager: Manager,
    private val action: (Any) -> Unit
) : PagingDataAdapter<FeedItem, RecyclerView.ViewHolder>(FeedDiffCallBack()), FeedItemClick {

    /**
     * One instance serves every row; rows receive it through the readMoreOption binding variable.
     */
    private val readMoreOption = ReadMoreOption.Builder().build(action)

    override fun getItemViewType(position: Int): Int {
        // Unlike getItem, peek never triggers a page load, so asking for a view type has no side
        // effect. A null placeholder falls to type 1.
        val item = peek(position)
        // The ad check comes first, so an ad item gets the ad row whatever its media. Otherwise
        // mediaType 8 gives 8, and 1 or any unlisted value gives 1.
        return if (item?.isAds == true) TYPE_ADS else when (item?.mediaOrAd?.mediaType) {
            2 -> 2
            8 -> 8
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The ad row is a bare TemplateView built in code at full width, with no layout file.
            TYPE_ADS -> object : RecyclerView.ViewHolder(TemplateView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}
            // Video rows keep the kohii instance so play can bind their playback.
            2 -> VideoViewHolder(ItemFeedVideoBinding.inflate(inflater, parent, false), kohii)
            8 -> PostViewHolder(ItemFeedCollectionBinding.inflate(inflater, parent, false).also {
                // The carousel's own list is a bucket too, so its videos play under the feed's manager.
                manager.addBucket(it.pagerMediaCl)
                // Each carousel row gets its own MediaPagerAdapter on kohiiPreLoad, and
                // dataCollectionFeed installs it in the pager through the mediaPagerAdapter
                // attribute.
                it.setMediaPagerAdapter(MediaPagerAdapter(kohiiPreLoad))
            })
            else -> PostViewHolder(ItemFeedBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, so the row keeps what it showed.
        val item = getItem(position) ?: return
        if (holder is PostViewHolder) {
            // A layout that does not declare one of these variables ignores it, because
            // setVariable then just returns false.
            holder.binding.setVariable(BR.feedItem, item)
            holder.binding.setVariable(BR.readMoreOption, readMoreOption)
            holder.binding.setVariable(BR.feedItemClick, this)
            // Bound now, so the row is measured with its post.
            holder.binding.executePendingBindings()
            // Ads have their own row; a post's slot stays hidden.
            ViewCompat.requireViewById<View>(holder.binding.root, R.id.containerNative).isVisible = false
            (holder as? VideoViewHolder)?.play(item)
        } else {
            // The ad row: the native ad's slot, none once paid.
            holder.itemView.isVisible = !BillingManager.isPurchase()
        }
    }

    /**
     * Base of the data-bound rows; it keeps the binding so onBindViewHolder can set variables on
     * it.
     */
    open class PostViewHolder(val binding: ViewDataBinding) : BaseViewHolder(binding)

    /**
     * play resets the row to its loading look, then binds the post's first video to
     * playerViewContainerVd. A state listener switches the still, the spinner and the sound icon
     * as playback buffers, plays or pauses.
     */
    class VideoViewHolder(private val video: ItemFeedVideoBinding, private val kohii: Kohii) :
        PostViewHolder(video) {

        fun play(item: FeedItem) {
            // A recycled row may have been left faded out with its sound icon shown, so these are
            // reset before a new playback.
            video.imgBgVideoFeedVideo.alpha = 1f
            video.mProgressBarFeedVideo.visibility = View.VISIBLE
            video.imgSoundFeedVideo.visibility = View.INVISIBLE
            // A post with no video URL binds no playback.
            val videoUrl = item.mediaOrAd?.videoVersions?.firstOrNull()?.url ?: return
            // The URL is the playback's tag, so a row bound again resumes where it stopped; the
            // clip loops, and plays only once its row is attached.
            kohii.setUp(MediaItem(Uri.parse(videoUrl))) {
                tag = videoUrl
                preload = false
                repeatMode = Player.REPEAT_MODE_ONE
            }.bind(video.playerViewContainerVd) { playback ->
                playback.addStateListener(object : Playback.StateListener {
                    override fun onBuffering(playback: Playback, state: Boolean) {
                        // state is true while buffering and false once it ends.
                        video.mProgressBarFeedVideo.visibility = if (state) View.VISIBLE else View.INVISIBLE
                    }

                    override fun onPaused(playback: Playback) {
                        video.imgBgVideoFeedVideo.alpha = 1f
                        video.imgSoundFeedVideo.visibility = View.INVISIBLE
                    }

                    override fun onPlaying(playback: Playback) {
                        video.mProgressBarFeedVideo.visibility = View.INVISIBLE
                        // Fades the still out over 1000 ms to reveal the video, while onPaused
                        // sets it back at once.
                        video.imgBgVideoFeedVideo.animate().alpha(0f).duration = 1000
                        video.imgSoundFeedVideo.visibility = View.VISIBLE
                        // Raises the icon above its siblings, the player included, so it stays
                        // visible over the video.
                        video.imgSoundFeedVideo.bringToFront()
                        updateUISound(playback.volumeInfo.mute)
                        // A tap on the video mutes or unmutes every video of the feed, and is kept.
                        video.playerViewContainerVd.setOnClickListener {
                            // Reads the mute state at tap time, so each tap flips it: a muted
                            // video goes to volume 1, an unmuted one to 0.
                            val mute = !playback.volumeInfo.mute
                            playback.manager.applyVolumeInfo(VolumeInfo(mute, if (mute) 0f else 1f), 0, Scope.GLOBAL)
                            updateUISound(mute)
                            ManageSaveLocal.setMute(mute)
                        }
                    }
                })
            }
        }

        private fun updateUISound(mute: Boolean) {
            Glide.with(video.imgSoundFeedVideo)
                .load(if (mute) R.drawable.ic_sound_off else R.drawable.ic_sound_on)
                .into(video.imgSoundFeedVideo)
        }
    }

    /** Each media of the post as (picture, file): a video's file is the video, a picture's the picture. */
    private fun MediaOrAd.media(): List<Pair<String, String>> {
        // A carousel (mediaType 8) gives one pair per carousel item, and any other post gives a
        // single pair from its own candidates and videos. An empty carousel gives an empty list.
        val thumbs = if (mediaType == 8) carouselMedia.orEmpty().map { it.imageVersions2.candidates to it.videoVersions }
        else listOf(imageVersions2.candidates to videoVersions)
        return thumbs.map { (candidates, videos) ->
            val thumb = candidates.firstOrNull()?.url.orEmpty()
            // A null or empty videoVersions falls back to the picture. When the first candidate is
            // missing, both halves of a picture's pair are empty.
            thumb to (videos?.firstOrNull()?.url ?: thumb)
        }
    }

    override fun shareClick(mediaOrAd: MediaOrAd?) {
        // A null post shares nothing. The thumbs and files lists keep the same order, so index i
        // of each names the same media.
        val media = mediaOrAd?.media() ?: return
        action(ShareMedia(media.map { it.first }, media.map { it.second }, mediaOrAd.caption?.text.orEmpty()))
    }

    /** Reposts the post's first media. */
    override fun repostClick(mediaOrAd: MediaOrAd?) {
        // A null post, or one without media such as an empty carousel, reposts nothing.
        val (thumb, url) = mediaOrAd?.media()?.firstOrNull() ?: return
        action(RepostMedia(thumb, url, mediaOrAd.caption?.text.orEmpty()))
    }

    override fun openProfile(userXX: UserXX?) {
        userXX ?: return
        // A null user sends nothing; otherwise the event carries the user's pk, names, picture and
        // private flag.
        action(OpenProfile(userXX.pk, userXX.username, userXX.fullName, userXX.profilePicUrl, userXX.isPrivate))
    }

    override fun download(mediaOrAd: MediaOrAd?) {
        // The post itself is the download request, so action tells it apart from the event classes
        // by its type.
        mediaOrAd?.let(action)
    }

    class FeedDiffCallBack : DiffUtil.ItemCallback<FeedItem>() {
        /**
         * An ad never matches a post, and two items match when their media pk are equal. Two ad
         * items without mediaOrAd therefore count as the same item.
         */
        override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem) =
            oldItem.isAds == newItem.isAds && oldItem.mediaOrAd?.pk == newItem.mediaOrAd?.pk

        /**
         * Uses FeedItem's equals; when it reports a change, the row is rebound.
         */
        override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem) = oldItem == newItem
    }

    companion object {
        /**
         * The post view types are 1, 2 and 8, so 0 cannot collide with them.
         */
        private const val TYPE_ADS = 0
    }
}
