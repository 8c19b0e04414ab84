package com.lorbelix.saveig.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HashTagActivity : Hilt_HashTagActivity() {
    companion object {
        const val KEY_HASH_TAG = "key_hash_tag"

        /** Opens the posts of a hashtag, given without its '#'. */
        fun newInstance(context: Context, tag: String): Intent =
            Intent(context, HashTagActivity::class.java).putExtra(KEY_HASH_TAG, tag)
    }
}
