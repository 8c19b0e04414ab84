/*
 * Hands the callback whatever native ad AdsManager currently holds, possibly null.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import com.google.android.gms.ads.nativead.NativeAd

suspend fun notifyNativeAd(onNativeAd: ((NativeAd?) -> Unit)) {
    onNativeAd(AdsManager.nativeAd)
}
