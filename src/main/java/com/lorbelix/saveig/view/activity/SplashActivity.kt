/*
 * Starts the ad preload, then waits for UserRepository's stored user to decide where to go. The
 * first value observed picks MainActivity or LoginActivity and finishes this screen.
 */
package com.lorbelix.saveig.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.lorbelix.saveig.R
import com.lorbelix.saveig.database.repository.UserRepository
import com.lorbelix.saveig.viewmodel.LoadAdsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The launcher: preloads the ads, then opens the main screen for a stored user, else the sign-in screen. */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var userRepository: UserRepository

    private val loadAdsViewModel: LoadAdsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        loadAdsViewModel.loadAds()
        userRepository.getUser().observe(this) { user ->
            if (isFinishing) return@observe
            startActivity(Intent(this, if (user != null) MainActivity::class.java else LoginActivity::class.java))
            finish()
        }
    }
}
