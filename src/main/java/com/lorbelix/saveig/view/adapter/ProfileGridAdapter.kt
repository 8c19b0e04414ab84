/*
 * Serves as one paged grid adapter for any item type. The caller supplies how to get an item's
 * picture URL and optional title, and what a tap does. Items are compared by equals for both
 * identity and contents.
 */
package com.lorbelix.saveig.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorbelix.saveig.R

/** A grid of pictures, each with its title when it has one: the profile's posts, reels, stories and highlights, a highlight's stories. */
class ProfileGridAdapter<T : Any>(
    private val picture: (T) -> String?,
    private val title: (T) -> String? = { null },
    private val onClick: (T) -> Unit
) : PagingDataAdapter<T, ProfileGridAdapter.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    // Because identity is also equals, an item whose data changed counts as a different item and
    // is removed and inserted rather than rebound.
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    // Each holder inflates item_profile_media itself and finds its two views once.
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_profile_media, parent, false)
    ) {
        val imgMedia: ImageView = ViewCompat.requireViewById(itemView, R.id.imgMedia)
        val txtTitle: TextView = ViewCompat.requireViewById(itemView, R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, so the row keeps what it had.
        val item = getItem(position) ?: return
        Glide.with(holder.imgMedia).load(picture(item)).into(holder.imgMedia)
        // With the default title every row gets null, which clears the text.
        holder.txtTitle.text = title(item)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
