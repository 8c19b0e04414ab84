/*
 * Generic over the page's view binding: the constructor takes the binding's inflate function,
 * onCreateView calls it to fill binding, and onViewCreated then runs the four abstract hooks, so
 * each hook may use binding. It also offers helpers for loading images, adding navigation-bar
 * padding, showing an interstitial before an action and opening the payment screen, whose answer
 * returns to purchaseSuccess through the launcher registered at construction.
 */
package com.lorbelix.saveig.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lorbelix.saveig.view.activity.base.addNavigationBarPadding
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.pellalia.beta_jsc_lib.ads.AdsInterstitialManager

/**
 * Base of the main screen's pages. Once the view exists, initViewModel, initData, initView and
 * listenLiveData run in that order.
 */
abstract class NewBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws, and after a view is destroyed it still holds
     * that view's binding.
     */
    lateinit var binding: VB

    // The payment screen answers RESULT_OK once premium is bought.
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) purchaseSuccess()
        }

    abstract fun initViewModel()

    abstract fun initData()

    abstract fun initView()

    abstract fun listenLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initData()
        initView()
        listenLiveData()
    }

    /** Called when the payment screen opened by showPayment reports a purchase. */
    open fun purchaseSuccess() {}

    fun paddingNavigationBar(views: List<View>) = views.addNavigationBarPadding()

    fun loadImage(imageView: ImageView, resId: Int) {
        Glide.with(this).load(resId).into(imageView)
    }

    /** Runs [action] once the interstitial the ad service may show first has closed. */
    fun showAds(action: () -> Unit) {
        AdsInterstitialManager.showAds(requireActivity(), action)
    }

    fun showPayment(from: ShowPaymentFrom) {
        // Launching goes through the launcher created as a property, because the Activity Result
        // API requires registration before the fragment is created.
        paymentLauncher.launch(PaymentActivity.newIntent(requireContext(), from))
    }
}
