/*
 * A plain AppCompatDialog built with a thumbnail URL and a callback. Each button dismisses the
 * dialog before reporting NORMAL or HIGH, and cancelling it, for example with back, makes the
 * cancel listener report CANCEL. Because dismiss alone does not fire the cancel listener, each
 * close reports exactly one answer.
 */
package com.lorbelix.saveig.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.lorbelix.saveig.R

/** Shows the post's thumbnail and asks for the quality to download; dismissing it answers CANCEL. */
class DialogVideoFound(
    context: Context,
    private val urlThumb: String,
    private val onAction: (ActionDownLoad) -> Unit
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_found)
        Glide.with(context).load(urlThumb).into(findViewById<ImageView>(R.id.imgThumb)!!)
        findViewById<View>(R.id.btnNormal)!!.setOnClickListener { choose(ActionDownLoad.NORMAL) }
        findViewById<View>(R.id.btnHigh)!!.setOnClickListener { choose(ActionDownLoad.HIGH) }
        setOnCancelListener { onAction(ActionDownLoad.CANCEL) }
    }

    private fun choose(action: ActionDownLoad) {
        dismiss()
        onAction(action)
    }
}
