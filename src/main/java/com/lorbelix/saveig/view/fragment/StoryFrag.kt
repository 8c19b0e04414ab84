/*
 * Shows paged story items from the activity-scoped MainActivityViewModel in a three-column grid
 * built by StoryAdapter. Load states from the adapter drive the swipe spinner, the error views
 * (reload button, sign-in button, message) and an empty-state image and text. Tapping an item runs
 * showAds and then opens ProfileUserActivity for that item.
 */
package com.lorbelix.saveig.view.fragment

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.pellalia.beta_jsc_lib.utils.CommonUtils
import com.lorbelix.saveig.R
import com.lorbelix.saveig.databinding.FragStoryBinding
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.adapter.StoryAdapter
import com.lorbelix.saveig.viewmodel.MainActivityViewModel
import com.lorbelix.saveig.viewmodel.SettingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoryFrag: NewBaseFragment<FragStoryBinding>(FragStoryBinding::inflate) {

    private val mainActivityViewModel : MainActivityViewModel by activityViewModels()
    private val settingViewModel : SettingViewModel by activityViewModels()
    /**
     * The click lambda receives the tapped item's value and passes it to
     * ProfileUserActivity.newInstance with two true flags, inside the block given to showAds.
     */
    val storyAdapter = StoryAdapter {
        showAds {
            startActivity(ProfileUserActivity.newInstance(requireContext(), it, true, true))
        }
    }

    override fun initData() {
        paddingNavigationBar(arrayListOf(binding.rclStory))
        loadImage(binding.imgNotFound, R.drawable.img_not_item)
        binding.txtNoStory.text = getString(R.string.no_story)
        val mLayoutManager = GridLayoutManager(requireContext(), 3)
        // view type 1 takes one column, every other type spans the full row
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The grid has 3 spans, so three type-1 cells share one row, while an item of any
                // other type takes all 3 spans and sits alone on its row.
                return if (storyAdapter.getItemViewType(position) == 1) 1 else 3
            }
        }

        binding.rclStory.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            adapter = storyAdapter
        }
        CommonUtils.setClearAnimRecycleView(binding.rclStory)
    }

    override fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A swipe starts no reload here; it only clears the spinner, which the load-state
            // collector sets again on the next refresh emission.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initViewModel() {

    }

    override fun listenLiveData() {

        // Collection pauses whenever the view is not resumed, and ends with it.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mainActivityViewModel.storyPagedFrag
                .collectLatest {
                    // With collectLatest, a newer PagingData cancels the suspended submitData of
                    // the previous one, so only the latest stream feeds the adapter.
                    storyAdapter.submitData(it)
                }
        }

        // refresh state view
        viewLifecycleOwner.lifecycleScope.launch {
            storyAdapter.loadStateFlow
                .collectLatest {
                    binding.swipeRefreshLayout.isRefreshing = it.refresh is LoadState.Loading
                    binding.btnReload.isVisible = it.refresh is LoadState.Error
                    binding.btnSignIn.isVisible = it.refresh is LoadState.Error
                    binding.txtError.isVisible = it.refresh is LoadState.Error
                    // The empty-state views update only when refresh is NotLoading; during Loading
                    // or Error they keep their last state. With 0 items they are shown, and with
                    // any items they are hidden but still keep their layout space.
                    if (it.refresh is LoadState.NotLoading) {
                        val hasItems = storyAdapter.itemCount > 0
                        binding.imgNotFound.isInvisible = hasItems
                        binding.txtNoStory.isInvisible = hasItems
                    }
                }
        }

        binding.btnReload.setOnClickListener {
            // retry() asks the adapter's paging source to re-run the loads that failed.
            storyAdapter.retry()
        }

        binding.btnSignIn.setOnClickListener {
            settingViewModel.logout()
        }
    }

    companion object {
        fun newInstance() = StoryFrag().apply {
            // The fragment gets an empty Bundle, so it takes no arguments.
            arguments = Bundle()
        }
    }
}
