/*
 * Fills a native ad row by handing its containerNative view to AdsInterstitialManager.loadNative
 * each time bind is called.
 */
package com.lorbelix.saveig.view.adapter

import com.pellalia.beta_jsc_lib.ads.AdsInterstitialManager
import com.lorbelix.saveig.databinding.ItemAdsNativeBinding

class AdsViewHolder(private val binding: ItemAdsNativeBinding) : BaseViewHolder(binding) {
    fun bind() {
        binding.apply {
            AdsInterstitialManager.loadNative(containerNative)
        }
    }
}
