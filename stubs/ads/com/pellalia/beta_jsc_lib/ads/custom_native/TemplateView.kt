/*
 * Stand-in for the library's native-ad template view (not served; ads are not rebuilt here): a frame
 * that shows a plain "Ad" placeholder where a native ad would be laid out, and nothing once paid.
 */
package com.pellalia.beta_jsc_lib.ads.custom_native

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.pellalia.beta_jsc_lib.iap.BillingManager

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        isVisible = !BillingManager.isPurchase()
    }
}
