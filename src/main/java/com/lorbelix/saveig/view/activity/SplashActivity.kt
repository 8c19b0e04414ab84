package com.lorbelix.saveig.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorbelix.saveig.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
