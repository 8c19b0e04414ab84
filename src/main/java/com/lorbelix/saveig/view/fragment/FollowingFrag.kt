/*
 * Shows the user's following list as paged data read from the activity-scoped view model and lets
 * each row either save a favorite or open that user's profile. The adapter is built in initData
 * and then fed in listenLiveData, so initData has to run first. Two sources drive the same refresh
 * spinner, error text, reload and sign-in buttons: the adapter's paging load states and the view
 * model's network state. Whichever reports last sets what the user sees.
 */
package com.lorbelix.saveig.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellalia.beta_jsc_lib.utils.CommonUtils
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.NetworkState
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.databinding.FragStoryBinding
import com.lorbelix.saveig.model.Favorite
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.adapter.FollowingAdapter
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import com.lorbelix.saveig.viewmodel.SettingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FollowingFrag : NewBaseFragment<FragStoryBinding>(FragStoryBinding::inflate) {
    /**
     * Obtained from the activity, so this fragment shares one instance with its host and with
     * sibling fragments using the same view model.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val settingViewModel: SettingViewModel by activityViewModels()
    /**
     * Assigned in initData; listenLiveData submits data to it, so touching it before initData
     * throws.
     */
    lateinit var followingAdapter: FollowingAdapter

    companion object {
        /**
         * Arguments are set to an empty Bundle, so no parameters are passed in.
         */
        fun newInstance() = FollowingFrag().apply {
            arguments = Bundle()
        }
    }

    override fun initViewModel() {

    }

    override fun initData() {

        paddingNavigationBar(arrayListOf(binding.rclStory))
         loadImage(binding.imgNotFound,R.drawable.img_not_item)
        binding.txtNoStory.text = getString(R.string.no_people)
        // The row callback passes an arbitrary object; only Favorite and OpenProfile are handled,
        // and anything else is ignored.
        followingAdapter = FollowingAdapter {
            when (it) {
                is Favorite -> {
                    mainActivityViewModel.insertFavorite(it)
                }
                is OpenProfile -> {
                    startActivity(
                        ProfileUserActivity.newInstance(requireContext(), it, true)
                    )
                }
            }
        }
        binding.rclStory.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = followingAdapter
            CommonUtils.setClearAnimRecycleView(this)
        }
    }

    override fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun listenLiveData() {
        // Collection pauses while the view is not resumed and ends with it; collectLatest cancels an
        // unfinished submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The same flow keeps emitting as the database changes, and each new PagingData
            // replaces the adapter's current list.
            mainActivityViewModel.listFollowingFromDataBase.collectLatest {
                followingAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            followingAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.swipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                binding.btnReload.visibility =
                    if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
                binding.btnSignIn.visibility =
                    if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
                binding.txtError.visibility =
                    if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
                // The empty state is decided only once a refresh has finished. For example, 0
                // items shows the empty message and image, while 3 items hides them. INVISIBLE
                // keeps their layout space.
                if (loadStates.refresh is LoadState.NotLoading) {
                    binding.txtNoStory.visibility =
                        if (followingAdapter.itemCount > 0) View.INVISIBLE else View.VISIBLE
                    binding.imgNotFound.visibility =
                        if (followingAdapter.itemCount > 0) View.INVISIBLE else View.VISIBLE
                }
            }
        }
        // This observer writes the same views as the load-state collector, so a later emission
        // from either one overrides the other.
        mainActivityViewModel.networkStateFollowingFrag.observe(viewLifecycleOwner) { networkState ->
            when (networkState.status) {
                NetworkState.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                    binding.txtError.visibility = View.GONE
                    binding.btnReload.visibility = View.GONE
                    binding.btnSignIn.visibility = View.GONE
                }
                NetworkState.FAILED -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.txtError.visibility = View.VISIBLE
                    binding.btnReload.visibility = View.VISIBLE
                    binding.btnSignIn.visibility = View.VISIBLE
                    // On failure the empty-state views are hidden so that they do not overlap the
                    // error text and buttons.
                    binding.txtNoStory.visibility=View.INVISIBLE
                    binding.imgNotFound.visibility=View.INVISIBLE
                }
                NetworkState.LOADED -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.txtError.visibility = View.GONE
                    binding.btnReload.visibility = View.GONE
                    binding.btnSignIn.visibility = View.GONE
                }
            }
        }
        binding.btnReload.setOnClickListener {
            // Launched in the fragment's own lifecycle scope rather than the view's, so the
            // request is not cancelled when only the view is destroyed.
            lifecycleScope.launch {
                mainActivityViewModel.getFollowingFrag()
            }
        }
        binding.btnSignIn.setOnClickListener {
            settingViewModel.logout()
        }
    }

}
