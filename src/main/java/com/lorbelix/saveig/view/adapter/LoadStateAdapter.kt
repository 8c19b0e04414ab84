/*
 * Adds the footer for a paged list. Paging shows it only while the state is Loading or Error and
 * rebinds it on each change of that state. The holder's views and retry click are set up once, and
 * bind only toggles visibility.
 */
package com.lorbelix.saveig.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R

/** Footer of a paged list: a spinner while the next page loads, and a retry button when it failed. */
class LoadStateAdapter(private val retry: () -> Unit) :
    androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(view: View, retry: () -> Unit) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding does no view searches.
         */
        private val progressBar = ViewCompat.requireViewById<View>(view, R.id.progressBar)
        private val btnRetry = ViewCompat.requireViewById<View>(view, R.id.btnRetry).apply {
            setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // NotLoading hides both the spinner and the retry button.
            progressBar.isVisible = loadState is LoadState.Loading
            btnRetry.isVisible = loadState is LoadState.Error
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadStateViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_load_state, parent, false), retry
    )

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = holder.bind(loadState)
}
