/*
 * Lists favourite users through a ListAdapter. submitList hands a new list to DiffUtil, which
 * matches rows by pk and rebinds only those whose Favorite changed. Each bind loads the round
 * avatar and fills the two names. It also gives the row and its remove button lambdas that hold
 * that bind's Favorite, so a tap reports the item bound at that moment.
 */
package com.lorbelix.saveig.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorbelix.saveig.R
import com.lorbelix.saveig.model.Favorite

/** The favourite users (item_favorite): a tap goes to [onOpen], the remove button to [onRemove]. */
class FavoriteAdapter(private val onOpen: (Favorite) -> Unit, private val onRemove: (Favorite) -> Unit) :
    ListAdapter<Favorite, FavoriteAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            // Glide ties the request to the ImageView, so a recycled row's earlier avatar load is
            // replaced by this one.
            Glide.with(this).load(item.profileUrl).circleCrop().into(ViewCompat.requireViewById<ImageView>(this, R.id.imgAvatar))
            ViewCompat.requireViewById<TextView>(this, R.id.txtUserName).text = item.userName
            ViewCompat.requireViewById<TextView>(this, R.id.txtFullName).text = item.fullName
            ViewCompat.requireViewById<View>(this, R.id.btnRemove).setOnClickListener { onRemove(item) }
            setOnClickListener { onOpen(item) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Favorite>() {
            // Same pk means the same user, so a changed name or picture updates that row in place
            // rather than removing and inserting it.
            override fun areItemsTheSame(oldItem: Favorite, newItem: Favorite) = oldItem.pk == newItem.pk
            // Uses Favorite's equals; any difference it reports rebinds the row.
            override fun areContentsTheSame(oldItem: Favorite, newItem: Favorite) = oldItem == newItem
        }
    }
}
