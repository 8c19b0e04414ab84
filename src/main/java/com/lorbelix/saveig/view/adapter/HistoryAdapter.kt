/*
 * Lists downloaded posts through a ListAdapter, where DiffUtil matches rows by idMedia. Each bind
 * loads the thumbnail, fills the user name and caption, and shows dateCreate as a date through
 * TimeUtils. dateCreate is first cut to whole seconds by integer division, so 90500 ms becomes 90
 * s. The row then gets a click lambda that holds its MediaDownload.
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
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.utils.TimeUtils

/** The downloaded posts (item_history); a tap hands the post to [onClick]. */
class HistoryAdapter(private val onClick: (MediaDownload) -> Unit) :
    ListAdapter<MediaDownload, HistoryAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            // Glide tracks one request per ImageView, so a recycled row's earlier thumbnail load
            // is replaced by this one.
            Glide.with(this).load(item.urlThumb).into(ViewCompat.requireViewById<ImageView>(this, R.id.imgThumb))
            ViewCompat.requireViewById<TextView>(this, R.id.txtUserName).text = item.displayUsername
            ViewCompat.requireViewById<TextView>(this, R.id.txtCaption).text = item.textTitle
            // dateCreate is the time the download finished, in milliseconds.
            ViewCompat.requireViewById<TextView>(this, R.id.txtDate).text = TimeUtils.timeLongToDateMedia(item.dateCreate / 1000)
            // The lambda holds this bind's item, so after a rebind a tap reports the new post.
            setOnClickListener { onClick(item) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MediaDownload>() {
            // idMedia identifies a download, so an updated entry is redrawn in place rather than
            // removed and reinserted.
            override fun areItemsTheSame(oldItem: MediaDownload, newItem: MediaDownload) = oldItem.idMedia == newItem.idMedia
            // Any other difference that MediaDownload's equals reports rebinds the row.
            override fun areContentsTheSame(oldItem: MediaDownload, newItem: MediaDownload) = oldItem == newItem
        }
    }
}
