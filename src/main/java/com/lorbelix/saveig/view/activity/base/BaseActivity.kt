/*
 * A subclass supplies its binding inflater through the constructor and fills in the hooks.
 * onCreate runs the hooks in a fixed order, so views exist before the steps and listeners touch
 * them, and saved state is applied only after the views are ready. onSaveInstanceState lets the
 * platform save its own state first, then forwards to onSaveState.
 */
package com.lorbelix.saveig.view.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.pellalia.beta_jsc_lib.ads.AdsInterstitialManager

/**
 * Base of the step screens (the tutorial). onCreate calls initBeforeView, inflates the binding,
 * then calls setupSteps, setupClickListeners, onRestoreState (when recreated) and onViewReady in
 * turn; a screen with ads enabled lets an interstitial show first.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    AppCompatActivity() {

    /**
     * Assigned in onCreate right after initBeforeView, so reading it inside initBeforeView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun initBeforeView()

    abstract fun isAdEnabled(): Boolean

    abstract fun onViewReady()

    abstract fun setupClickListeners()

    abstract fun onRestoreState(savedInstanceState: Bundle)

    abstract fun onSaveState(outState: Bundle)

    /** Hands the steps' title and content views to setTitleViews/setContentViews and loads their pictures. */
    abstract fun setupSteps()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBeforeView()
        // No parent is passed, so the root receives its layout params from setContentView.
        binding = inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setupSteps()
        setupClickListeners()
        savedInstanceState?.let(::onRestoreState)
        // The callback passed to showAds is empty, and onViewReady runs as soon as the call
        // returns.
        if (isAdEnabled()) AdsInterstitialManager.showAds(this) {}
        onViewReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onSaveState(outState)
    }

    /** The steps' titles take the title text style. */
    fun setTitleViews(views: List<TextView>) =
        views.forEach { TextViewCompat.setTextAppearance(it, androidx.appcompat.R.style.TextAppearance_AppCompat_Title) }

    /** The steps' contents take the body text style. */
    fun setContentViews(views: List<TextView>) =
        views.forEach { TextViewCompat.setTextAppearance(it, androidx.appcompat.R.style.TextAppearance_AppCompat_Body1) }

    /**
     * Glide ties the load to this activity's lifecycle.
     */
    fun loadImage(imageView: ImageView, resId: Int) {
        Glide.with(this).load(resId).into(imageView)
    }
}
