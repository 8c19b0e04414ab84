/*
 * Same as notifyNullNativeAd1: invokes the callback once with null.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import com.google.android.gms.ads.nativead.NativeAd

suspend fun notifyNullNativeAd2(onNativeAd: ((NativeAd?) -> Unit)){
    onNativeAd(null)
}
