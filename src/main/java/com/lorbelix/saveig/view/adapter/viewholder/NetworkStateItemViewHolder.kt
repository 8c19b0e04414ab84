/*
 * Binds a load-more row: the retry button is always hidden and the network state, possibly null,
 * goes to the data-binding layout.
 */
package com.lorbelix.saveig.view.adapter.viewholder

import android.view.View
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.databinding.LayoutLoadMoreBinding
import com.lorbelix.saveig.view.adapter.BaseViewHolder

class NetworkStateItemViewHolder (private val binding :LayoutLoadMoreBinding) : BaseViewHolder(binding) {
    fun bind(networkState: NetworkState?) {
        binding.btnRetry.visibility = View.GONE
        binding.networkState = networkState
    }
}
