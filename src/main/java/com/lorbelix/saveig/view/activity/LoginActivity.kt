/*
 * Routes the user from the start screen. With a stored user, the sign-in button goes straight to
 * the main screen and closes this one. Without one, it opens the sign-in form, leaving this screen
 * beneath it.
 */
package com.lorbelix.saveig.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.lorbelix.saveig.R
import com.lorbelix.saveig.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The start screen: sign in (the service's sign-in page), or use the app without signing in. */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Observed so that the stored user is at hand when the button is tapped.
        loginViewModel.user.observe(this) {}
        ActivityCompat.requireViewById<View>(this, R.id.btnSignIn).setOnClickListener {
            if (loginViewModel.user.value != null) {
                startActivity(Intent(this, MainActivity::class.java))
                // The finish call keeps back on the main screen from returning to the start
                // screen.
                finish()
            } else {
                startActivity(Intent(this, LoginWebViewActivity::class.java))
            }
        }
        ActivityCompat.requireViewById<View>(this, R.id.btnWithoutLogin).setOnClickListener {
            // This screen stays open, so back from the no-account screen returns here.
            startActivity(LorbeLixWithoutLoginActivity.newInstance(this))
        }
    }
}
