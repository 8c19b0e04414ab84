/*
 * Shows a paged feed in a RecyclerView with Kohii video playback and handles every action raised
 * by its items. initData builds the Kohii managers and FeedAdapter, whose click callback routes
 * each payload to eventClickAdapter. listenLiveData pipes paging data from MainActivityViewModel
 * into that adapter and mirrors its load state onto the refresh spinner and error views. A media
 * click converts the item on the IO dispatcher into stored MediaCommon rows and a MediaDownload
 * record, then starts the download or parks the record in mediaDownloadCache until
 * purchaseSuccess. feedAdapter is lateinit and assigned only in initData, so listenLiveData fails
 * unless initData has already run.
 */
package com.lorbelix.saveig.view.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.HashTag
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.bus.RepostMedia
import com.lorbelix.saveig.bus.ShareMedia
import com.lorbelix.saveig.bus.UserTag
import com.lorbelix.saveig.database.repository.MediaDownloadRepository
import com.lorbelix.saveig.databinding.FragStoryBinding
import com.lorbelix.saveig.model.MediaDownload
import com.lorbelix.saveig.model.feed_demo.MediaOrAd
import com.lorbelix.saveig.utils.CommonUtils
import com.lorbelix.saveig.utils.ManageSaveLocal
import com.lorbelix.saveig.utils.SpotLightUtils
import com.lorbelix.saveig.view.activity.HashTagActivity
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.adapter.FeedAdapter
import com.lorbelix.saveig.view.adapter.LoadStateAdapter
import com.lorbelix.saveig.view.customview.RecyclerViewDisabler
import com.lorbelix.saveig.view.dialog.ActionDownLoad
import com.lorbelix.saveig.view.dialog.DialogDownloading
import com.lorbelix.saveig.view.dialog.DialogRePostMedia
import com.lorbelix.saveig.view.dialog.DialogShareMedia
import com.lorbelix.saveig.view.dialog.DialogVideoFound
import com.lorbelix.saveig.view.dialog.ToastCustom
import com.lorbelix.saveig.viewmodel.FeedFragViewModel
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import com.lorbelix.saveig.viewmodel.SettingViewModel
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.VolumeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class FeedFrag : NewBaseFragment<FragStoryBinding>(FragStoryBinding::inflate) {

    /**
     * Assigned in initData; eventClickAdapter receives clicks through the lambda passed to its
     * constructor.
     */
    lateinit var feedAdapter: FeedAdapter
    private var isFirst = false
    /**
     * True only while a spotlight tour is running, so showSportLight cannot start a second tour;
     * onEnded sets it back to false.
     */
    private var isShowSpotlight = false

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and any other
     * fragment that asks for it the same way.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    private val settingViewModel by activityViewModels<SettingViewModel>()


    /**
     * Holds the record chosen for a HIGH download while no purchase exists, so purchaseSuccess can
     * start that download after payment.
     */
    var mediaDownloadCache: MediaDownload? = null

    /**
     * launchWhenResumed holds the block until the fragment is resumed, for example after returning
     * from another screen. Inside the coroutine the cache record is inserted before the dialog is
     * built, and the dialog receives only idMedia.
     */
    private fun beginDownload(mediaDownload: MediaDownload) {
        lifecycleScope.launchWhenResumed {
            mainActivityViewModel.insertMediaDownloadCache(mediaDownload)
            DialogDownloading.newInstance(mediaDownload.idMedia).show(
                requireActivity().supportFragmentManager,
                "DialogDownloading"
            )
        }
    }

    override fun initViewModel() {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (!isFirst) {
            isFirst = true
        }
    }

    //Hàm xử lý khi một mục trong RecyclerView được nhấp vào
    private fun eventClickAdapter(any: Any) {
        // Share, repost, profile and hashtag clicks each check isShowAdsInShareRepost: when it is
        // true the action is handed to showAds as a callback, otherwise it runs at once. Payload
        // types not listed here are ignored.
        when (any) {
            is ShareMedia -> {
                if (ManageSaveLocal.isShowAdsInShareRepost()) {
                    showAds {
                        showDialogShare(any.urlThumb, any.url, any.caption)
                    }
                } else {
                    showDialogShare(any.urlThumb, any.url, any.caption)
                }
            }

            is RepostMedia -> {
                if (ManageSaveLocal.isShowAdsInShareRepost()) {
                    showAds {
                        showDialogRepost(any.urlThumb, any.url, any.caption)
                    }
                } else {
                    showDialogRepost(any.urlThumb, any.url, any.caption)
                }
            }

            is OpenProfile -> {
                if (ManageSaveLocal.isShowAdsInShareRepost()) {
                    showAds {
                        showOpenProfile(any)
                    }
                } else {
                    showOpenProfile(any)
                }
            }

            is HashTag -> {
                if (ManageSaveLocal.isShowAdsInShareRepost()) {
                    showAds {
                        showHashTagActivity(any.name)
                    }
                } else {
                    showHashTagActivity(any.name)
                }
            }

            is MediaOrAd -> {
                // This overload takes a callback, unlike the Boolean check in showDialogRepost;
                // the dialog is only built from inside that callback.
                CommonUtils.checkPermission(requireActivity()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        //kiểm tra dữ liệu  để lấy dữ liệu tải xuống phương tiện truyền thông  trong cơ sở dữ liệu  bằng IO
                        val mediaDownload = getMediaDownLoad(any)
                        // getMediaDownLoad suspends above on IO, so the dialog opens on Main only
                        // after the MediaCommon rows have been inserted.
                        DialogVideoFound(
                            requireContext(),
                            mediaDownload.urlThumb
                        ) { actionDownLoad ->
                            when (actionDownLoad) {
                                // NORMAL quality goes through showAds, while HIGH quality skips
                                // it.
                                ActionDownLoad.NORMAL -> {
                                    showAds {
                                        beginDownload(mediaDownload)
                                    }
                                }

                                ActionDownLoad.HIGH -> {
                                    // The purchase flag comes from the library's ManageSaveLocal,
                                    // not from the app's ManageSaveLocal used elsewhere in this
                                    // class.
                                    if (com.pellalia.beta_jsc_lib.utils.ManageSaveLocal.isPurchase()) {
                                        beginDownload(mediaDownload)
                                    } else {
                                        // The record is kept before showPayment so purchaseSuccess
                                        // can pick it up.
                                        mediaDownloadCache = mediaDownload
                                        showPayment(ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN)
                                    }
                                }

                                else -> {}
                            }
                        }.show()
                    }
                }
            }

            is UserTag -> {
                // substring(1) drops the first character, so "@alice" is searched as "alice". An
                // empty userName would throw. The result arrives through userSearch in
                // listenLiveData.
                feedFragViewModel.searchUser(any.userName.substring(1))
            }
        }
    }

    /**
     * Runs on the IO dispatcher. It builds one MediaCommon per downloadable item, stores them
     * through mainActivityViewModel, and returns a MediaDownload that summarises the post.
     */
    suspend fun getMediaDownLoad(
        mediaOrAd: MediaOrAd
    ) = withContext(Dispatchers.IO) {
        val listMedia = arrayListOf<MediaCommon>()
        // Stays empty when mediaType matches no branch or carouselMedia is null.
        var urlThumbNail = ""
        val idMedia = mediaOrAd.pk
        when (mediaOrAd.mediaType) {
            1 -> {
                // first() throws if candidates is empty, here and in every branch below.
                urlThumbNail = mediaOrAd.imageVersions2.candidates.first().url
                // The first argument is the item's own pk and the second is the parent idMedia;
                // for a single image both are mediaOrAd.pk.
                listMedia.add(
                    MediaCommon(
                        mediaOrAd.pk,
                        idMedia,
                        mediaOrAd.imageVersions2.candidates.first().url,
                        false,
                        "",
                        0.0
                    )
                )
            }

            // Only children of type 1 or 2 are added; children of other types are skipped.
            // urlThumbNail is overwritten on every pass, so it ends as the last child's first
            // candidate.
            8 -> {
                mediaOrAd.carouselMedia?.run {
                    forEach {
                        urlThumbNail = it.imageVersions2.candidates.first().url
                        if (it.mediaType == 1) {
                            listMedia.add(
                                MediaCommon(
                                    it.pk,
                                    idMedia,
                                    it.imageVersions2.candidates.first().url,
                                    false,
                                    "",
                                    0.0
                                )
                            )
                        } else if (it.mediaType == 2) {
                            // Type 2 children set the video flag and fall back to "" when
                            // videoVersions is null.
                            listMedia.add(
                                MediaCommon(
                                    it.pk,
                                    idMedia,
                                    it.imageVersions2.candidates.first().url,
                                    true,
                                    it.videoVersions?.first()?.url ?: "",
                                    it.videoDuration
                                )
                            )
                        }
                    }
                }
            }

            // Type 2 is stored with the video flag set. videoDuration falls back to 0.0 when it is
            // null.
            2 -> {
                urlThumbNail = mediaOrAd.imageVersions2.candidates.first().url
                listMedia.add(
                    MediaCommon(
                        idMedia,
                        idMedia,
                        mediaOrAd.imageVersions2.candidates.first().url,
                        true,
                        mediaOrAd.videoVersions?.first()?.url ?: "",
                        mediaOrAd.videoDuration ?: 0.0
                    )
                )
            }

            else -> {}
        }
        // Called even when listMedia is empty, as for an unmatched mediaType.
        mainActivityViewModel.insertMediaCommon(listMedia)
        // The record is filled from the post's user. With carouselMediaCount 3 the carousel flag
        // is true, and with 1 it is false. The status starts as DOWNLOADING.
        mediaOrAd.user?.run {
            MediaDownload(
                0L,
                idMedia,
                pk,
                username,
                profilePicUrl,
                mediaOrAd.caption?.text ?: "",
                urlThumbNail,
                mediaOrAd.carouselMediaCount > 1,
                mediaOrAd.mediaType == 2,
                0,
                MediaDownloadRepository.DOWNLOADING
            )
        } ?: run {
            // With no user, a default MediaDownload is returned in place of the filled record.
            MediaDownload()
        }
    }

    /**
     * On a failed permission check no dialog is shown; mainActivityViewModel is told to show the
     * permission request.
     */
    private fun showDialogRepost(
        urlThumb: String,
        url: String,
        caption: String
    ) {
        if (CommonUtils.checkPermission(requireContext())) {
            DialogRePostMedia.newInstance(
                urlThumb, url, caption
            ).run {
                show(this@FeedFrag.childFragmentManager, "DialogRePostMedia")
            }
        } else {
            mainActivityViewModel.setShowCheckPermission()
        }
    }

    /**
     * Same permission gate as showDialogRepost. It takes whole lists, one thumbnail and URL per
     * item.
     */
    private fun showDialogShare(
        listUrlThumb: List<String>,
        listUrl: List<String>,
        caption: String
    ) {
        if (CommonUtils.checkPermission(requireContext())) {
            DialogShareMedia.newInstance(
                listUrlThumb,
                listUrl,
                caption
            ).run {
                show(this@FeedFrag.childFragmentManager, "DialogShareMedia")
            }
        } else {
            mainActivityViewModel.setShowCheckPermission()
        }
    }

    private fun showHashTagActivity(keyWord: String) {
        // The first character of the tag is dropped, so "#sun" becomes "sun". An empty name would
        // throw.
        startActivity(HashTagActivity.newInstance(requireContext(), keyWord.substring(1)))
    }

    private fun showOpenProfile(profile: OpenProfile) {
        startActivity(
            ProfileUserActivity.newInstance(requireContext(), profile)
        )
    }

    /**
     * location[1] is the button's on-screen y. With heightDevice 2000, a y above 3000 returns
     * early and a y below 1000 does nothing. A y from 1000 to 3000 starts the tour.
     */
    private fun showSportLight() {
        if (isShowSpotlight) {
            return
        }

        binding.root.findViewById<ImageView>(R.id.btnDownload)?.let { btnDownload ->
            val location = IntArray(2)
            btnDownload.getLocationOnScreen(location)
            if (location.lastOrNull()
                    ?: 0 > MainActivityViewModel.heightDevice * 1.5
            ) {
                return
            }
            if (location.lastOrNull() ?: 0 >= MainActivityViewModel.heightDevice.div(2)) {
                isShowSpotlight = true
                // Item touches are blocked for the length of the tour, and onEnded removes the
                // same instance.
                val disable = RecyclerViewDisabler()
                binding.rclStory.addOnItemTouchListener(disable)
                // Declared before the targets so their callbacks can call next(); it is assigned
                // below, before any target can be tapped.
                var spotlight: Spotlight? = null
                val listTarget = arrayListOf<Target>().apply {
                    add(
                        SpotLightUtils.createViewTarget(
                            view = btnDownload,
                            rootView = binding.rootView,
                            description = getString(R.string.download),
                        ) {
                            spotlight?.next()
                        }
                    )
                }


                // Repost and share targets are added only when those views exist, so the tour has
                // one to three steps in the order download, repost, share.
                binding.root.findViewById<ImageView>(R.id.btnRePost)?.let {
                    listTarget.add(
                        SpotLightUtils.createViewTarget(
                            view = it,
                            rootView = binding.rootView,
                            description = getString(R.string.repost),
                        ) {
                            spotlight?.next()
                        }
                    )
                }
                binding.root.findViewById<ImageView>(R.id.btnShare)?.let {
                    listTarget.add(
                        SpotLightUtils.createViewTarget(
                            view = it,
                            rootView = binding.rootView,
                            description = getString(R.string.share),
                            isShowSpotlightWithImage = false
                        ) {
                            spotlight?.next()
                        }
                    )
                }

                spotlight = SpotLightUtils.createBuilder(
                    activity = requireActivity(),
                    listTarget
                ).setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {
                    }

                    // The stored flag makes the scroll listener in listenLiveData stop triggering
                    // tours.
                    override fun onEnded() {
                        binding.rclStory.removeOnItemTouchListener(disable)
                        ManageSaveLocal.setIsCloseSpotlightFeed(true)
                        isShowSpotlight = false
                    }
                }).build()
                spotlight?.start()
            }
        }
    }


    override fun initData() {
        paddingNavigationBar(arrayListOf(binding.rclStory))
        // Starts as refreshing; the loadStateFlow collector in listenLiveData then sets it from
        // the refresh state.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.txtNoStory.isVisible = false
        binding.imgNotFound.isVisible = false
        //Đăng kí lifecycle owner
        val kohiiPlay = Kohii.get(this)
        val kohiiPreLoad = Kohii.get(this)
        val isMute = ManageSaveLocal.getIsMute()
        // The recycler becomes a playback bucket. The saved mute setting gives volume 0f when
        // muted and 1f otherwise, applied at Scope.GLOBAL.
        kohiiPlay.register(this).addBucket(binding.rclStory).applyVolumeInfo(
            VolumeInfo(
                isMute,
                if (isMute) 0f else 1f
            ), 0, Scope.GLOBAL
        )

        // The adapter receives both managers and the manager returned by kohiiPreLoad.register.
        feedAdapter = FeedAdapter(
            kohiiPlay,
            kohiiPreLoad,
            kohiiPreLoad.register(this)
        ) { eventClickAdapter(it) }

        // The footer's retry button calls the adapter's retry.
        val loadStateAdapter = LoadStateAdapter {
            feedAdapter.retry()
        }

        binding.rclStory.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = feedAdapter.withLoadStateFooter(loadStateAdapter)
            com.pellalia.beta_jsc_lib.utils.CommonUtils.setClearAnimRecycleView(this)
        }

    }

    /**
     * A lazy delegate, so declaring it here does not stop eventClickAdapter and listenLiveData
     * from using it.
     */
    private val feedFragViewModel by activityViewModels<FeedFragViewModel>()
    override fun initView() {
        // Pulling to refresh only hides the spinner; it does not reload the feed.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }


    companion object {
        var myIsVisibleToUser = false

        fun newInstance(): FeedFrag {
            val args = Bundle()
            val fragment = FeedFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun listenLiveData() {
        // collectLatest cancels a pending submitData when a newer PagingData arrives. Collection
        // waits until the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mainActivityViewModel.feedPagedListFeedFrag.collectLatest {
                feedAdapter.submitData(it)
            }
        }
        //lắng nghe sự kiện có lỗi tải dữ liệu hay khong
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is read. The reload, sign-in and error views show together on
            // Error and hide together otherwise.
            feedAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.swipeRefreshLayout.isRefreshing =
                    loadStates.refresh is LoadState.Loading
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        binding.btnReload.isVisible = false
                        binding.btnSignIn.isVisible = false
                        binding.txtError.isVisible = false
                    }
                    is LoadState.Error -> {
                        binding.btnReload.isVisible = true
                        binding.btnSignIn.isVisible = true
                        binding.txtError.isVisible = true
                    }
                    else -> {
                        binding.btnReload.isVisible = false
                        binding.btnSignIn.isVisible = false
                        binding.txtError.isVisible = false
                    }
                }
            }
        }

        binding.btnReload.setOnClickListener {
            feedAdapter.retry()
        }
        binding.btnSignIn.setOnClickListener {
            // The sign-in button calls logout on settingViewModel.
            settingViewModel.logout()
        }


        //Lắng nghe kết quả từ tìm kiếm
        feedFragViewModel.userSearch.observe(viewLifecycleOwner) { it ->

            if (it?.users?.isNotEmpty() == true) {
                // Only the first returned user is opened. The profile counts as private when
                // isPrivate is true and the friendship is not following; a private account already
                // followed opens as public.
                it.users?.first()?.user?.run {
                    val profile = OpenProfile(
                        pk = pk ?: 0,
                        userName = username ?: "",
                        fullName = fullName ?: "",
                        urlAvatar = profilePicUrl ?: "",
                        isPrivate = isPrivate == true && friendshipStatus?.following != true,
                    )
                    startActivity(ProfileUserActivity.newInstance(requireContext(), profile))
                }
            } else if (it?.hashtags?.isNotEmpty() == true) {
                // A hashtag alone shows no message.
            } else {
                // Shown when the result is null or holds neither users nor hashtags.
                ToastCustom.makeText(requireContext(), getString(R.string.no_get_info)).show()
            }
        }

        // The listener is attached only while the tour has never ended. The flag is checked again
        // on each idle state because onEnded sets it while the listener stays attached.
        if (!ManageSaveLocal.isCloseSpotlightFeed()) {
            binding.rclStory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !ManageSaveLocal.isCloseSpotlightFeed()) {
                        showSportLight()
                    }
                }
            })
        }
    }

    override fun purchaseSuccess() {
        super.purchaseSuccess()
        // Starts the download that was parked when HIGH quality required payment.
        mediaDownloadCache?.run { beginDownload(this) }
    }

}
