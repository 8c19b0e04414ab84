/*
 * Shows the signed-in user from the view model's user LiveData, and asks the view model to log out
 * when the button is tapped. The screen only reacts once the event LiveData reports
 * logout_success. At that point every activity in the task is finished and the splash screen
 * starts again to choose the next screen.
 */
package com.lorbelix.saveig.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.lorbelix.saveig.R
import com.lorbelix.saveig.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in account, and signing out, which goes back to the splash screen. */
@AndroidEntryPoint(AppCompatActivity::class)
class SettingActivity : Hilt_SettingActivity() {
    private val settingViewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        settingViewModel.user.observe(this) {
            // A null user leaves the views unchanged.
            it ?: return@observe
            Glide.with(this).load(it.profilePicUrl).into(ActivityCompat.requireViewById<ImageView>(this, R.id.imgProfile))
            ActivityCompat.requireViewById<TextView>(this, R.id.txtUserName).text = it.username
            ActivityCompat.requireViewById<TextView>(this, R.id.txtFullName).text = it.fullName
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.btnLogout).setOnClickListener { settingViewModel.logout() }
        settingViewModel.event.observe(this) {
            // Any other event string is ignored.
            if (it == "logout_success") {
                // As on the main screen: nothing of the signed-in app stays behind the splash screen.
                finishAffinity()
                startActivity(Intent(this, SplashActivity::class.java))
            }
        }
    }
}
