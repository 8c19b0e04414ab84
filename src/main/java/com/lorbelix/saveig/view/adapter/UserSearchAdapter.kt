/*
 * Shows user search results in a list, diffing them by id and content so only changed rows rebind.
 * Each row converts its UserSearch into a Following for the layout and registers itself as the
 * layout's click handler. Taps go to a single action that receives either a Favorite or an
 * OpenProfile, so the caller has to check the type.
 */
package com.lorbelix.saveig.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.databinding.ItemFollowingBinding
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.model.Following
import com.lorbelix.saveig.model.UserSearch
import java.util.concurrent.Executors

/**
 * Diffs run on a single background thread, one shared by every adapter instance.
 */
class UserSearchAdapter(private val action: (Any) -> Unit) :
    ListAdapter<UserSearch, UserSearchAdapter.UserSearchViewHolder>(
        AsyncDifferConfig.Builder(UserSearchDiffCallBack())
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
    ) {
    companion object {
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onBindViewHolder(holder: UserSearchViewHolder, position: Int) {
        // Guards against RecyclerView.NO_POSITION (-1) before reading the list.
        if (position < 0) return

        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSearchViewHolder {
        val binding = ItemFollowingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserSearchViewHolder(binding, action)
    }

    /**
     * Submits a fresh copy, because ListAdapter ignores a list that is the same instance as the
     * current one. The copy also keeps the caller's later edits out of the differ. A null list
     * becomes an empty one, which clears the rows.
     */
    override fun submitList(list: MutableList<UserSearch>?) {
        val cloneList = list?.let {
            ArrayList(it)
        } ?: ArrayList()
        super.submitList(cloneList)
    }

    class UserSearchDiffCallBack : DiffUtil.ItemCallback<UserSearch>() {
        override fun areItemsTheSame(oldItem: UserSearch, newItem: UserSearch): Boolean {
            // Same id means same user. The equals of UserSearch then decides whether the row needs
            // rebinding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserSearch, newItem: UserSearch): Boolean {
            return oldItem == newItem
        }

    }

    class UserSearchViewHolder(
        private val binding: ItemFollowingBinding,
        private val action: (Any) -> Unit
    ) : BaseViewHolder(binding), FollowingHandleClick {

        init {
            binding.followingHandleClick = this
        }

        fun bind(user: UserSearch) {
            // Only id, username, full name, picture URL and favorite flag are passed on to the
            // layout.
            binding.user = Following(
                user.id,
                user.username,
                user.fullName,
                user.profilePicUrl,
                user.isFavorite
            )
        }

        override fun favorite(following: Following) {
            // Null fields become 0L or empty strings, and isPrivate is always sent as false.
            action.invoke(Favorite(
                pk = following.id ?: 0L,
                userName = following.username ?: "",
                fullName = following.fullName ?: "",
                profileUrl = following.profilePicUrl ?: "",
                isPrivate = false
            ))
        }

        override fun openProfile(following: Following) {
            // Uses the same fallbacks as favorite, and isPrivate is always false here too.
            action.invoke(OpenProfile(
                pk = following.id ?: 0L,
                userName = following.username ?: "",
                fullName = following.fullName ?: "",
                urlAvatar = following.profilePicUrl ?: "",
                isPrivate = false
            ))
        }

    }


}
