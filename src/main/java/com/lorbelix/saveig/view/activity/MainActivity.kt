/*
 * The main screen after login. It holds a three-page pager of story, following and feed fragments
 * under a toolbar, plus a user-search overlay, an adaptive banner ad and a one-time spotlight tour
 * of the toolbar buttons. Text typed in the search box is debounced in this activity's own
 * coroutine scope and then sent to mainActivityViewModel. That view model's userSearch and
 * networkUserSearch LiveData then fill the result list and drive the loading spinner. Whether
 * btnClearSearch and btnCloseSearch are visible acts as the search state: the back handler and the
 * observers read it to decide whether the box is empty and whether search is open.
 * layoutToolbarMainBinding is lateinit, so initViewModel must bind it before any other hook
 * touches the toolbar.
 */
package com.lorbelix.saveig.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.pellalia.beta_jsc_lib.ads.AdsInterstitialManager
import com.pellalia.beta_jsc_lib.iap.BillingManager
import com.pellalia.beta_jsc_lib.utils.CommonUtils
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.databinding.ActivityMainBinding
import com.lorbelix.saveig.databinding.LayoutToolbarMainBinding
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.utils.AnimUtils
import com.lorbelix.saveig.utils.LogEventUtils
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.utils.SpotLightUtils
import com.lorbelix.saveig.utils.UserFlow
import com.lorbelix.saveig.view.activity.base.BaseMainActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.adapter.MainPagerAdapter
import com.lorbelix.saveig.view.adapter.UserSearchAdapter
import com.lorbelix.saveig.view.dialog.DialogQuitApp
import com.lorbelix.saveig.view.dialog.DialogRateApp
import com.lorbelix.saveig.view.fragment.FeedFrag
import com.lorbelix.saveig.view.fragment.FollowingFrag
import com.lorbelix.saveig.view.fragment.StoryFrag
import com.lorbelix.saveig.viewmodel.SettingViewModel
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope so that the launch call in the search watcher and the cancel call in
 * onDestroy both run against coroutineContext below.
 */
@AndroidEntryPoint(BaseMainActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    CoroutineScope {

    private val settingViewModel: SettingViewModel by viewModels()

    private lateinit var layoutToolbarMainBinding: LayoutToolbarMainBinding

    /**
     * The Job is the parent of every search coroutine. cancelChildren drops pending searches but
     * keeps the scope usable, while cancel in onDestroy ends the scope for good.
     */
    override val coroutineContext = Dispatchers.IO + Job()

    /**
     * Changes the premium button only for a paying user, giving it 12dp padding on every side and
     * the favorite icon. Nothing here reverts it, so it is called at start and again from
     * purchaseSuccess.
     */
    private fun checkPay() {
        if (BillingManager.isPurchase()) {
            val padding = CommonUtils.dpToPxInt(12f)
            layoutToolbarMainBinding.btnPremium.setPadding(padding, padding, padding, padding)
            layoutToolbarMainBinding.btnPremium.loadImage(R.drawable.ic_favorite_enable)
        }
    }

    /**
     * Lazy, so the adapter is built on first use, when rclUserSearch is set up. The row callback
     * passes a Favorite to the view model or opens the profile for an OpenProfile, and any other
     * item type is ignored.
     */
    private val userSearchAdapter: UserSearchAdapter by lazy {
        UserSearchAdapter {
            if (it is Favorite) {
                mainActivityViewModel.insertFavorite(it)
            } else if (it is OpenProfile) {
                this.startActivity(
                    ProfileUserActivity.newInstance(
                        this, openProfile = it
                    )
                )
            }
        }
    }

    /**
     * Setting the empty text fires afterTextChanged, whose empty branch also clears searchFor and
     * calls deleteSearch. So this one call resets both the view and the pending search state.
     */
    private fun clearSearch() {
        binding.btnClearSearch.isInvisible = true
        binding.edtSearchUser.setText("")
    }

    /**
     * Hiding btnCloseSearch here is what marks search as closed for the back handler and the
     * userSearch observer. submitList(null) empties the result list.
     */
    private fun closeSearch() {
        clearSearch()
        binding.btnSearch.isVisible = true
        binding.imgNotFound.isVisible = false
        binding.txtNoPeople.isVisible = false
        binding.edtSearchUser.isInvisible = true
        binding.btnCloseSearch.isInvisible = true
        binding.swipeRefreshSearch.isVisible = false
        userSearchAdapter.submitList(null)
        CommonUtils.hideKeyBroad(this, binding.edtSearchUser)
    }

    /**
     * Used as the confirm action of the quit and rate dialogs: it opens LoginActivity and then
     * finishes this activity.
     */
    internal fun finishAction() {
        goToNewActivity(LoginActivity::class.java)
        finish()
    }

    /**
     * Works out the anchored adaptive banner size from the available width, converted to dp.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // Uses the container's laid-out width, falling back to the full display width while the
        // container still measures 0. For example, 1080 px at density 2.625 becomes 411 dp after
        // toInt.
        val screenWidthPx = binding.container.run {
            width.takeIf { it != 0 }?.toFloat() ?: outMetrics.widthPixels.toFloat()
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            (screenWidthPx / outMetrics.density).toInt()
        )
    }

    private fun initView() {
        paddingNavigationBar(arrayListOf(binding.container))
        layoutToolbarMainBinding.bgHighLight.loadImage(R.drawable.bg_high_light)
        AnimUtils.rotateRefresh(layoutToolbarMainBinding.bgHighLight)
        binding.run {

            // With pull-to-refresh disabled, the spinner only shows when the network observer sets
            // isRefreshing, so the user cannot start it.
            swipeRefreshSearch.isEnabled = false

            calculatorSizeScreen()

            var adapter = MainPagerAdapter(supportFragmentManager)
            adapter.addFragment(StoryFrag.newInstance(), getString(R.string.story))
            adapter.addFragment(FollowingFrag.newInstance(), getString(R.string.following))
            adapter.addFragment(FeedFrag.newInstance(), getString(R.string.feed))
            vpProfileInfo.run {
                setAdapter(adapter)
                // Keeps one page on each side alive; with three pages, standing on the middle one
                // keeps all of them.
                offscreenPageLimit = 1
            }
            // The tab titles come from the strings given to addFragment, in the order the
            // fragments were added.
            tabLayoutMain.setupWithViewPager(vpProfileInfo)

            rclUserSearch.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@MainActivity)
                this.adapter = userSearchAdapter

                CommonUtils.setClearAnimRecycleView(this)
            }

            // Runs last in initView, so getAdSize can read the container width if layout has
            // already happened.
            AdsInterstitialManager.loadBanner(container, adSize = getAdSize())
        }
    }

    /**
     * Builds a three-step tour over the profile, suggestion and history buttons, in that order.
     * spotlight is declared before the click lambda so that the lambda captures the variable and
     * calls next on the built instance. onEnded stores the closed flag, which makes listenLiveData
     * skip the tour from then on.
     */
    internal fun showSportLight() {
        var spotlight: Spotlight? = null

        val action: () -> Unit = {
            spotlight?.next()
        }

        val targets = arrayListOf<Target>()
        targets.add(
            SpotLightUtils.createViewTarget(
                layoutToolbarMainBinding.imgProfile,
                layoutToolbarMainBinding.root,
                getString(R.string.setting),
                clickOnTarget = action
            )
        )
        targets.add(
            SpotLightUtils.createViewTarget(
                layoutToolbarMainBinding.btnMediaCommon,
                layoutToolbarMainBinding.root,
                getString(R.string.suggest_for_you),
                clickOnTarget = action
            )
        )
        targets.add(
            SpotLightUtils.createViewTarget(
                layoutToolbarMainBinding.btnHistory,
                layoutToolbarMainBinding.root,
                getString(R.string.history),
                clickOnTarget = action
            )
        )

        spotlight =
            SpotLightUtils.createBuilder(this, targets).setOnSpotlightListener(object :
                OnSpotlightListener {
                override fun onStarted() {
                }

                override fun onEnded() {
                    ManageSaveLocal.setIsCloseSpotlightMain(true)
                }

            }).build()

        spotlight.start()
    }

    override fun isFullScreen(): Boolean = false

    /**
     * Binds the toolbar layout from the main root view.
     */
    override fun initViewModel() {
        layoutToolbarMainBinding = LayoutToolbarMainBinding.bind(binding.root)
    }

    override fun initData() {
        // Moves the toolbar below the status bar by adding its height to the existing top margin,
        // so running this twice would add the height twice.
        layoutToolbarMainBinding.ctToolBar.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin += getStatusBarHeight()
        }
        initView()
        ManageSaveLocal.setCountOpenApp()
        LogEventUtils.logUserFlow(UserFlow.MAIN_WITH_LOGIN)
        mainActivityViewModel.listenMain()
    }

    override fun listeners() {
        layoutToolbarMainBinding.run {
            btnPremium.setOnClickListener {
                if (BillingManager.isPurchase()) {
                    goToNewActivity(FavoriteActivity::class.java)
                } else {
                    showPayment(ShowPaymentFrom.MAIN_PREMIUM_LOGIN)
                }
            }
            btnMediaCommon.setOnClickListener {
                goToNewActivity(MediaSuggestActivity::class.java)
            }
            btnHistory.setOnClickListener {
                goToNewActivity(HistoryActivity::class.java)
            }
        }

        binding.run {
            // Opening search shows the close button, which is the visible flag the back handler
            // and userSearch observer use to tell that search is open.
            btnSearch.setOnClickListener {
                binding.run {
                    edtSearchUser.isVisible = true
                    edtSearchUser.clearFocus()
                    edtSearchUser.requestFocus()
                    CommonUtils.showKeyBroad(this@MainActivity, edtSearchUser)
                    it.isInvisible = true
                    swipeRefreshSearch.isVisible = true
                    btnCloseSearch.isVisible = true
                }
            }
            btnClearSearch.setOnClickListener {
                clearSearch()
            }
            btnCloseSearch.setOnClickListener {
                closeSearch()
            }
            // handle event on back
            onBackPressedDispatcher.addCallback {
                if (btnCloseSearch.isInvisible) {
                    if (ManageSaveLocal.isRateApp()) {
                        DialogQuitApp.newInstance(this@MainActivity) {
                            finishAction()
                        }
                    } else {
                        if (binding.vpProfileInfo.currentItem != 0) {
                            vpProfileInfo.setCurrentItem(0)
                        } else {
                            DialogRateApp.newInstance(this@MainActivity) {
                                finishAction()
                            }.apply {
                                setIsMain(true)
                                show()
                            }
                        }
                    }
                } else {
                    closeSearch()
                }
            }

            layoutToolbarMainBinding.imgProfile.setOnClickListener {
                goToNewActivity(SettingActivity::class.java)
            }

            edtSearchUser.addTextChangedListener(object : TextWatcher {

                private var searchFor = ""

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Debounces input. Typing "ab" and then "abc" within a second cancels the "ab" job
                // and sets searchFor to "abc". After 1000 ms the "abc" job finds searchFor
                // unchanged and searches. Input is trimmed, so "abc " matches "abc" and starts
                // nothing new.
                override fun afterTextChanged(editable: Editable?) {
                    val searchText = editable.toString().trim()
                    if (searchText.isEmpty()) {
                        searchFor = ""
                        binding.btnClearSearch.isInvisible = true
                        mainActivityViewModel.deleteSearch()
                        return
                    }
                    binding.apply {
                        btnClearSearch.isVisible = true
                    }

                    // The same text again starts no new search; an emptied box resets searchFor.
                    if (searchText == searchFor)
                        return

                    // Stops the search still waiting for the last text; the one-second check on
                    // searchFor also drops stale requests.
                    coroutineContext.cancelChildren()
                    searchFor = searchText

                    // wait before searching so only the latest typed text is sent
                    launch(Dispatchers.IO) {
                        delay(1000L)
                        if (searchText != searchFor)
                            return@launch

                        mainActivityViewModel.searchUser(searchText)
                    }
                }
            })
            // Starting to drag the results clears focus and hides the keyboard so it does not
            // cover the list.
            rclUserSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (binding.edtSearchUser.hasFocus()) {
                            binding.edtSearchUser.clearFocus()
                            CommonUtils.hideKeyBroad(this@MainActivity, binding.edtSearchUser)
                        }
                    }
                }
            })

            // A hidden clear button means the box is empty, so results that arrive late are
            // discarded instead of shown. Once search is closed, the not-found views are left
            // hidden.
            mainActivityViewModel.userSearch.observe(this@MainActivity) {
                if (it == null)
                    return@observe
                if (binding.btnClearSearch.isInvisible) {
                    userSearchAdapter.submitList(null)
                } else {
                    userSearchAdapter.submitList(it)
                }
                if (binding.btnCloseSearch.isInvisible) {
                    return@observe
                }
                if (it.isEmpty()) {
                    binding.imgNotFound.loadImage(R.drawable.img_not_item)
                    binding.imgNotFound.isVisible = true
                    binding.txtNoPeople.isVisible = true
                } else {
                    binding.imgNotFound.isVisible = false
                    binding.txtNoPeople.isVisible = false
                }
            }

            // Maps the search request state to the spinner. After a load finishes with an emptied
            // box, the not-found image is hidden.
            mainActivityViewModel.networkUserSearch.observe(this@MainActivity) {
                it?.run {
                    when (it) {
                        NetworkState.LOADING -> {
                            binding.swipeRefreshSearch.isRefreshing = true
                        }
                        NetworkState.LOADED -> {
                            binding.swipeRefreshSearch.isRefreshing = false

                            if (binding.edtSearchUser.text.isEmpty()) {
                                binding.imgNotFound.isVisible = false
                            }
                        }
                        NetworkState.FAILED -> {
                            binding.swipeRefreshSearch.isRefreshing = false
                        }
                    }
                }
            }

            // Null counts are skipped; other counts go to the toolbar download badge.
            mainActivityViewModel.countDownloading.observe(this@MainActivity) {
                it?.let {
                    AnimUtils.setCountNumberFileDownload(
                        layoutToolbarMainBinding.txtNumberDownload, it
                    )
                }
            }

            // Reacts only to the "logout_success" event: it clears the task and restarts from
            // SplashActivity.
            settingViewModel.event.observe(this@MainActivity) {
                if (it == "logout_success") {
                    finishAffinity()
                    goToNewActivity(SplashActivity::class.java)
                }
            }

        }
    }

    /**
     * Shows the cached user's profile picture, passing an empty string when the URL is null. It
     * then applies the premium state, starts the permission and download checks, and queues the
     * tour if it has not been closed before.
     */
    override fun listenLiveData() {
        mainActivityViewModel.user.observe(this) {
            "From: Local=$it".logDebug()
            it ?: return@observe

            layoutToolbarMainBinding.imgProfile.loadImage(it.profilePicUrl ?: "")
        }
        super.listenLiveData()

        checkPay()
        updateStatus()
        if (!ManageSaveLocal.isCloseSpotlightMain()) {
            layoutToolbarMainBinding.run {
                // Waits until the toolbar is about to draw, so the spotlight targets have measured
                // positions.
                root.doOnPreDraw {
                    showSportLight()
                }
            }
        }
    }

    private fun updateStatus() {
        mainActivityViewModel.checkPermission()
        mainActivityViewModel.listenResumeDownload()
    }

    /**
     * Re-runs checkPay after a purchase so the premium button updates without a restart.
     */
    override fun purchaseSuccess() {
        super.purchaseSuccess()
        checkPay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's Job, so a search still waiting in its one-second delay never runs
        // after destruction.
        cancel()
    }
}
