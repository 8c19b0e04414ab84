/*
 * Gives the main screen an edge-to-edge window, an optional mode with the system bars hidden, and
 * a payment flow whose success comes back through purchaseSuccess. The payment launcher is
 * registered as a property, so it exists before the activity starts, as the Activity Result API
 * requires. Helpers read system bar heights from the platform's dimension resources so that
 * screens can pad their own content. calculatorSizeScreen writes the screen size into
 * MainActivityViewModel's companion fields, where every reader shares it.
 */
package com.lorbelix.saveig.view.activity.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.viewmodel.MainActivityViewModel

/**
 * Base of the main screen. The content is laid out edge to edge: the screen itself makes room for
 * the status bar (getStatusBarHeight) and the navigation bar (paddingNavigationBar). onCreate
 * inflates the binding, then calls initViewModel, initData, listeners and listenLiveData in turn.
 */
abstract class BaseMainActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    lateinit var binding: VB

    val mainActivityViewModel: MainActivityViewModel by viewModels()

    // The payment screen answers RESULT_OK once premium is bought.
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result, such as a cancel, is ignored.
            if (it.resultCode == RESULT_OK) purchaseSuccess()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws under the system bars, which is why the padding and status-bar height
        // helpers exist.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (isFullScreen()) {
            WindowCompat.getInsetsController(window, window.decorView)
                .hide(WindowInsetsCompat.Type.systemBars())
        }
        // Inflated after the window flags are set. The hooks then run in order, so view models
        // exist before data, listeners and observers use them.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        initData()
        listeners()
        listenLiveData()
    }

    /** True hides the status and navigation bars. */
    open fun isFullScreen() = false

    open fun initViewModel() {}

    open fun initData() {}

    open fun listeners() {}

    open fun listenLiveData() {}

    /** Called when the payment screen opened by showPayment reports a purchase. */
    open fun purchaseSuccess() {}

    fun goToNewActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }

    fun showPayment(from: ShowPaymentFrom) {
        // The outcome comes back to paymentLauncher's callback.
        paymentLauncher.launch(PaymentActivity.newIntent(this, from))
    }

    fun paddingNavigationBar(views: List<View>) = views.addNavigationBarPadding()

    fun getStatusBarHeight() = resources.systemBarHeight("status_bar_height")

    /** Stores the screen size in px for the pages that size media to it. */
    fun calculatorSizeScreen() {
        resources.displayMetrics.run {
            // Overwritten on every call, and shared by everything that reads these companion
            // fields.
            MainActivityViewModel.widthDevice = widthPixels
            MainActivityViewModel.heightDevice = heightPixels
        }
    }

    fun ImageView.loadImage(resId: Int) {
        Glide.with(this).load(resId).into(this)
    }

    fun ImageView.loadImage(url: String) {
        Glide.with(this).load(url).into(this)
    }

    fun String.logDebug() {
        // Tagged with the subclass's simple name, because javaClass is the runtime class.
        Log.d(this@BaseMainActivity.javaClass.simpleName, this)
    }
}

/** Height in px of the system bar named by [name]; 0 where the system has none. */
internal fun Resources.systemBarHeight(name: String): Int {
    // getIdentifier returns 0 when no such resource exists, which gives a height of 0.
    val id = getIdentifier(name, "dimen", "android")
    return if (id > 0) getDimensionPixelSize(id) else 0
}

/** Adds the navigation bar's height to the bottom padding of each view, which content draws under. */
internal fun List<View>.addNavigationBarPadding() = forEach {
    // The bar height is added to the padding already set, so each call adds it again. For example,
    // 16px of padding and a 48px bar give 64px.
    it.updatePadding(bottom = it.paddingBottom + it.resources.systemBarHeight("navigation_bar_height"))
}
