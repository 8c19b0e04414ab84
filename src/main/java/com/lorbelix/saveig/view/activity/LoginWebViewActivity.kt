/*
 * Signs in by user name. The button checks the trimmed name and hands it to the view model, whose
 * networkState drives the button and error text and whose loginSuccess ends the flow. On success
 * every activity in the task is closed before the main screen starts, so back leaves the app
 * instead of returning to sign-in.
 */
package com.lorbelix.saveig.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.viewmodel.LoginWebViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The service's sign-in page. The service's sign-in can't be had here, so it stands in as a form
 * asking for the user name; the account is then loaded, stored, and the main screen opens.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginWebViewActivity : Hilt_LoginWebViewActivity() {
    private val loginWebViewModel: LoginWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_web_view)
        val edtUserName = ActivityCompat.requireViewById<EditText>(this, R.id.edtUserName)
        val txtError = ActivityCompat.requireViewById<TextView>(this, R.id.txtError)
        val btnLogin = ActivityCompat.requireViewById<TextView>(this, R.id.btnLogin)
        btnLogin.setOnClickListener {
            // The trim makes a name of only spaces count as empty, so it is never sent.
            val userName = edtUserName.text.toString().trim()
            if (userName.isEmpty()) {
                txtError.setText(R.string.login_empty_user_name)
                txtError.isVisible = true
            } else {
                loginWebViewModel.login(userName)
            }
        }
        loginWebViewModel.networkState.observe(this) {
            // The button is disabled while LOADING, so a second login cannot start mid-request; it
            // is enabled again for any other status.
            btnLogin.isEnabled = it.status != NetworkState.LOADING
            txtError.isVisible = it.status == NetworkState.FAILED
            if (it.status == NetworkState.FAILED) {
                // A Not Found message becomes the unknown-user text; any other failure shows its
                // message as it is.
                txtError.text = if (it.message == "Not Found") getString(R.string.login_unknown_user) else it.message
            }
        }
        loginWebViewModel.loginSuccess.observe(this) {
            // finishAffinity closes this screen and the start screen under it before the main
            // screen starts.
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
