/*
 * Shows a paged list that mixes ad slots and story trays, choosing the layout from the item's
 * sealed subtype. Story holders register themselves as the layout's click handler. They turn a
 * tapped user into an OpenProfile event for the caller's action. Ad holders are bound with no
 * data. A data-binding adapter formats the app:time attribute for text views.
 */
package com.lorbelix.saveig.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.databinding.ItemAdsNativeBinding
import com.lorbelix.saveig.databinding.ItemStoryBinding
import com.lorbelix.saveig.model.story_demo.Tray
import com.lorbelix.saveig.model.story_demo.UserX
import com.lorbelix.saveig.utils.TimeUtils
import com.lorbelix.saveig.viewmodel.ItemStoryAdsModel

class StoryAdapter(
    private val action: (OpenProfile) -> Unit
) : PagingDataAdapter<ItemStoryAdsModel, RecyclerView.ViewHolder>(StoryDiffUtils()) {

    // View types: 0 = ads, 1 = story
    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load. A null placeholder falls back to the
        // ads layout.
        val item = peek(position)
        return if (item != null) {
            when (item) {
                is ItemStoryAdsModel.ItemAds -> 0
                is ItemStoryAdsModel.ItemStory -> 1
            }
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position <= -1) {
            return
        }

        // A null placeholder is left unbound. The cast holds because a StoryUserViewHolder is only
        // created for view type 1, which only ItemStory yields.
        getItem(position)?.let {
            when (holder) {
                is AdsViewHolder -> holder.bind()
                is StoryUserViewHolder -> holder.bind((it as ItemStoryAdsModel.ItemStory).tray)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemAdsNativeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AdsViewHolder(binding)
            }
            else -> {
                val binding = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StoryUserViewHolder(binding, action)
            }
        }
    }

    class StoryDiffUtils : DiffUtil.ItemCallback<ItemStoryAdsModel>() {
        override fun areItemsTheSame(oldItem: ItemStoryAdsModel, newItem: ItemStoryAdsModel): Boolean {
            // Stories match by tray id, and any ad entry matches any other ad entry.
            return (oldItem is ItemStoryAdsModel.ItemStory && newItem is ItemStoryAdsModel.ItemStory && oldItem.tray.id == newItem.tray.id) ||
            (oldItem is ItemStoryAdsModel.ItemAds && newItem is ItemStoryAdsModel.ItemAds)
        }

        override fun areContentsTheSame(oldItem: ItemStoryAdsModel, newItem: ItemStoryAdsModel): Boolean {
            // Always false, so every matched item is rebound whenever a new list is diffed.
            return false
        }
    }

    class StoryUserViewHolder(private val binding: ItemStoryBinding, private val action: (OpenProfile) -> Unit) : BaseViewHolder(binding), StoryHandlerClick {

        init {
            binding.storyHandlerClick = this
        }

        fun bind(item: Tray) {
            binding.tray = item
        }

        override fun openProfile(user: UserX) {
            // Copies the user's pk, username, full name, picture URL and private flag into the
            // event passed to the caller.
            action.invoke(OpenProfile(user.pk,
            user.username,
            user.fullName,
            user.profilePicUrl,
            user.isPrivate))
        }
    }
}

/**
 * Called by data binding for views with app:time. The long value is formatted by
 * TimeUtils.timeLongToDateMedia.
 */
@BindingAdapter("app:time")
fun setTime(view: TextView, time: Long) {
    view.text = TimeUtils.timeLongToDateMedia(time)
}
