@file:JvmName("StoryAdapterKt")

package com.lorbelix.saveig.view.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lorbelix.saveig.utils.TimeUtils

/**
 * Layouts bind a Long through app:time. The text comes from TimeUtils.timeLongToDateMedia.
 */
@BindingAdapter("app:time")
fun setTime(view: TextView, time: Long) {
    view.text = TimeUtils.timeLongToDateMedia(time)
}
