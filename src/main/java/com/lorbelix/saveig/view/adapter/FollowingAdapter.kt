/*
 * Shows a paged list of Following users and turns row clicks into events for the adapter's owner.
 * Each view holder sets itself as the row binding's click handler. Its favorite method builds a
 * Favorite and its openProfile method builds an OpenProfile from the row's user, and both go
 * through the one action callback, so the owner must tell them apart by type. DiffUtil matches
 * rows by id and rebinds a row only when isFavorite changes.
 */
package com.lorbelix.saveig.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.databinding.ItemFollowingBinding
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.Following

class FollowingAdapter(
    private val action: (Any) -> Unit,
) : PagingDataAdapter<Following, FollowingAdapter.FollowingViewHolder>(Diff()) {

    class Diff : DiffUtil.ItemCallback<Following>() {
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: Following, newItem: Following) =
            newItem.id == oldItem.id

        /**
         * Only isFavorite is compared, so a changed name or picture for the same id does not
         * rebind the row.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Following, newItem: Following) =
            newItem.isFavorite == oldItem.isFavorite
    }

    class FollowingViewHolder(
        private val binding: ItemFollowingBinding,
        private val action: (Any) -> Unit,
    ) : BaseViewHolder(binding), FollowingHandleClick {

        init {
            binding.followingHandleClick = this
        }

        fun bind(following: Following) {
            binding.user = following
        }

        override fun favorite(following: Following) {
            action(
                Favorite(
                    0L,
                    following.id!!,
                    following.username!!,
                    following.fullName!!,
                    following.profilePicUrl!!,
                    false
                )
            )
        }

        /**
         * Missing fields fall back to 0L or empty strings, so the profile event is still sent.
         */
        override fun openProfile(following: Following) {
            action(
                OpenProfile(
                    following.id ?: 0L,
                    following.username ?: "",
                    following.fullName ?: "",
                    following.profilePicUrl ?: "",
                    false
                )
            )
        }
    }

    /**
     * With paging placeholders getItem returns null, and that row is then left unbound.
     */
    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        if (position > -1) {
            val item = getItem(position)
            item?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        val binding =
            ItemFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingViewHolder(binding, action)
    }
}
