/*
 * Binds one feed video item layout to a FeedItem, a ReadMoreOption and a FeedItemClick handler.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and reads the item's mediaOrAd chain, checking
 * for null at each step. It then pushes into the views only the values whose inputs changed. Five
 * click listeners, attached on the first binding pass, route taps through
 * _internalCallbackOnClick. That method reads the current handler and item at tap time and calls
 * openProfile, shareClick, repostClick or download.
 */
package com.lorbelix.saveig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.saveig.BR;
import com.lorbelix.saveig.R;

public class ItemFeedVideoBindingImpl extends ItemFeedVideoBinding implements com.lorbelix.saveig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 14 of the 15-slot
        // bindings array; slots 0 to 10 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerNative, 11);
        sViewsWithIds.put(R.id.playerViewContainerVd, 12);
        sViewsWithIds.put(R.id.imgSoundFeedVideo, 13);
        sViewsWithIds.put(R.id.mProgressBarFeedVideo, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Caption text view, written only by the caption step in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Like-count text view, written by setNumberLike.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemFeedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 15 slots, indexed either by binding
        // tag or through the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFeedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the slots in its own field order; the 0 means no observable fields
        // are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnDownload.setTag(null);
        this.btnRePost.setTag(null);
        this.btnShare.setTag(null);
        this.imgBgVideoFeedVideo.setTag(null);
        this.imgProfileUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMediaFeedVideo.setTag(null);
        this.txtTime.setTag(null);
        this.txtUserName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 5);
        // Field names and source ids differ: mCallback8 carries 5 (download), mCallback7 carries 4
        // (repost), mCallback6 carries 3 (share), mCallback4 carries 1 and mCallback5 carries 2
        // (both openProfile).
        mCallback6 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 2);
        // Flag 0x8 is part of both masks 0xe and 0xa, so the first executeBindings attaches the
        // listeners and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone, which is still enough to make every
                // block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        // Known ids cast the value to that variable's type, so a value of the wrong type throws
        // ClassCastException.
        if (BR.feedItem == variableId) {
            setFeedItem((com.lorbelix.saveig.model.feed_demo.FeedItem) variable);
        }
        else if (BR.readMoreOption == variableId) {
            setReadMoreOption((com.lorbelix.saveig.view.customview.ReadMoreOption) variable);
        }
        else if (BR.feedItemClick == variableId) {
            setFeedItemClick((com.lorbelix.saveig.view.adapter.FeedItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItemClick(@Nullable com.lorbelix.saveig.view.adapter.FeedItemClick FeedItemClick) {
        // Only bit 0x1 is set, and no block in executeBindings tests it, so a new handler changes
        // no view; clicks read mFeedItemClick when they happen.
        this.mFeedItemClick = FeedItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedItemClick);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable com.lorbelix.saveig.model.feed_demo.FeedItem FeedItem) {
        // Bit 0x2 is in both masks 0xe and 0xa. For example, flags 0x2 rerun the image, profile,
        // likes, size, time, name and caption steps, but not the listener step.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedItem);
        super.requestRebind();
    }
    @Override
    public void setReadMoreOption(@Nullable com.lorbelix.saveig.view.customview.ReadMoreOption ReadMoreOption) {
        // Bit 0x4 is only in mask 0xe, so only the caption view is rebound, though mediaOrAd is
        // still read to get the caption text.
        this.mReadMoreOption = ReadMoreOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.readMoreOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the profile image; openProfile runs only when the handler, the item
            // and its mediaOrAd are all non-null.
            case 1: {
                // localize variables for thread safety
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;

                boolean callbackMethod = false;
                // feedItemClick != null
                callbackMethod = (feedItemClick) != (null);
                if (callbackMethod) {
                    // feedItem != null
                    callbackMethod = (feedItem) != (null);
                    if (callbackMethod) {
                        // feedItem.mediaOrAd
                        com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = feedItem.getMediaOrAd();
                        // feedItem.mediaOrAd != null
                        callbackMethod = (feedItemMediaOrAd) != (null);
                        if (callbackMethod) {
                            // feedItemClick.openProfile()
                            feedItemClick.openProfile(feedItemMediaOrAd.getUser());
                        }
                    }
                }
                break;
            }
            // Source id 2 is the user name text, with the same checks and call as id 1.
            case 2: {
                // localize variables for thread safety
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;

                boolean callbackMethod = false;
                // feedItemClick != null
                callbackMethod = (feedItemClick) != (null);
                if (callbackMethod) {
                    // feedItem != null
                    callbackMethod = (feedItem) != (null);
                    if (callbackMethod) {
                        // feedItem.mediaOrAd
                        com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = feedItem.getMediaOrAd();
                        // feedItem.mediaOrAd != null
                        callbackMethod = (feedItemMediaOrAd) != (null);
                        if (callbackMethod) {
                            // feedItemClick.openProfile()
                            feedItemClick.openProfile(feedItemMediaOrAd.getUser());
                        }
                    }
                }
                break;
            }
            // Source id 3 is the share button; unlike ids 1 and 2, mediaOrAd is passed as it is
            // and may be null.
            case 3: {
                // localize variables for thread safety
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;

                boolean callbackMethod = false;
                // feedItem != null
                callbackMethod = (feedItem) != (null);
                if (callbackMethod) {
                    // feedItemClick != null
                    callbackMethod = (feedItemClick) != (null);
                    if (callbackMethod) {
                        // feedItemClick.shareClick()
                        feedItemClick.shareClick(feedItem.getMediaOrAd());
                    }
                }
                break;
            }
            // Source id 4 is the repost button, with the same checks as id 3.
            case 4: {
                // localize variables for thread safety
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;

                boolean callbackMethod = false;
                // feedItem != null
                callbackMethod = (feedItem) != (null);
                if (callbackMethod) {
                    // feedItemClick != null
                    callbackMethod = (feedItemClick) != (null);
                    if (callbackMethod) {
                        // feedItemClick.repostClick()
                        feedItemClick.repostClick(feedItem.getMediaOrAd());
                    }
                }
                break;
            }
            // Source id 5 is the download button, with the same checks as id 3.
            case 5: {
                // localize variables for thread safety
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;

                boolean callbackMethod = false;
                // feedItem != null
                callbackMethod = (feedItem) != (null);
                if (callbackMethod) {
                    // feedItemClick != null
                    callbackMethod = (feedItemClick) != (null);
                    if (callbackMethod) {
                        // feedItemClick.download()
                        feedItemClick.download(feedItem.getMediaOrAd());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // feedItem.mediaOrAd.imageVersions2.candidates.get(0).url
        java.lang.String feedItemMediaOrAdImageVersions2CandidatesGet0Url = null;
        // feedItem
        com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
        // feedItem.mediaOrAd.caption.text
        java.lang.String feedItemMediaOrAdCaptionText = null;
        // feedItem.mediaOrAd.originalHeight
        int feedItemMediaOrAdOriginalHeight = 0;
        // feedItem.mediaOrAd.user.profilePicUrl
        java.lang.String feedItemMediaOrAdUserProfilePicUrl = null;
        // feedItem.mediaOrAd.caption
        com.lorbelix.saveig.model.feed_demo.Caption feedItemMediaOrAdCaption = null;
        // feedItem.mediaOrAd.likeCount
        int feedItemMediaOrAdLikeCount = 0;
        // feedItem.mediaOrAd
        com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
        // feedItem.mediaOrAd.imageVersions2.candidates
        java.util.List<com.lorbelix.saveig.model.feed_demo.Candidate> feedItemMediaOrAdImageVersions2Candidates = null;
        // feedItem.mediaOrAd.takenAt
        long feedItemMediaOrAdTakenAt = 0;
        // feedItem.mediaOrAd.imageVersions2.candidates.get(0)
        com.lorbelix.saveig.model.feed_demo.Candidate feedItemMediaOrAdImageVersions2CandidatesGet0 = null;
        // feedItem.mediaOrAd.user.username
        java.lang.String feedItemMediaOrAdUserUsername = null;
        // readMoreOption
        com.lorbelix.saveig.view.customview.ReadMoreOption readMoreOption = mReadMoreOption;
        // feedItem.mediaOrAd.user
        com.lorbelix.saveig.model.feed_demo.UserXX feedItemMediaOrAdUser = null;
        // feedItem.mediaOrAd.imageVersions2
        com.lorbelix.saveig.model.feed_demo.ImageVersions2X feedItemMediaOrAdImageVersions2 = null;
        // feedItem.mediaOrAd.originalWidth
        int feedItemMediaOrAdOriginalWidth = 0;

        // Mask 0xe covers a new item, a new readMoreOption or the first pass; mediaOrAd is needed
        // by both the full rebind and the caption step.
        if ((dirtyFlags & 0xeL) != 0) {
            if (feedItem != null) {
                // feedItem.mediaOrAd
                feedItemMediaOrAd = feedItem.getMediaOrAd();
            }
            // Mask 0xa means a new item or the first pass; each getter runs only if its parent was
            // non-null, so a missing link leaves null or 0 for everything below it.
            if ((dirtyFlags & 0xaL) != 0) {
                if (feedItemMediaOrAd != null) {
                    feedItemMediaOrAdOriginalWidth = feedItemMediaOrAd.getOriginalWidth();
                    feedItemMediaOrAdUser = feedItemMediaOrAd.getUser();
                    feedItemMediaOrAdTakenAt = feedItemMediaOrAd.getTakenAt();
                    feedItemMediaOrAdImageVersions2 = feedItemMediaOrAd.getImageVersions2();
                    feedItemMediaOrAdLikeCount = feedItemMediaOrAd.getLikeCount();
                    feedItemMediaOrAdOriginalHeight = feedItemMediaOrAd.getOriginalHeight();
                }
                if (feedItemMediaOrAdUser != null) {
                    feedItemMediaOrAdUserProfilePicUrl = feedItemMediaOrAdUser.getProfilePicUrl();
                    feedItemMediaOrAdUserUsername = feedItemMediaOrAdUser.getUsername();
                }
                if (feedItemMediaOrAdImageVersions2 != null) {
                    feedItemMediaOrAdImageVersions2Candidates = feedItemMediaOrAdImageVersions2.getCandidates();
                }
                if (feedItemMediaOrAdImageVersions2Candidates != null) {
                    // first candidate, or null when the list is too short
                    feedItemMediaOrAdImageVersions2CandidatesGet0 = getFromList(feedItemMediaOrAdImageVersions2Candidates, 0);
                }
                if (feedItemMediaOrAdImageVersions2CandidatesGet0 != null) {
                    feedItemMediaOrAdImageVersions2CandidatesGet0Url = feedItemMediaOrAdImageVersions2CandidatesGet0.getUrl();
                }
            }
            // The caption is read under 0xe rather than 0xa because a readMoreOption change on its
            // own must still redraw the caption.
            if (feedItemMediaOrAd != null) {
                // feedItem.mediaOrAd.caption
                feedItemMediaOrAdCaption = feedItemMediaOrAd.getCaption();
            }
            if (feedItemMediaOrAdCaption != null) {
                // feedItem.mediaOrAd.caption.text
                feedItemMediaOrAdCaptionText = feedItemMediaOrAdCaption.getText();
            }
        }
        // Listeners are attached only on a pass that includes 0x8, which is set only by
        // invalidateAll and so by construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnDownload.setOnClickListener(mCallback8);
            this.btnRePost.setOnClickListener(mCallback7);
            this.btnShare.setOnClickListener(mCallback6);
            this.imgProfileUser.setOnClickListener(mCallback4);
            this.txtUserName.setOnClickListener(mCallback5);
        }
        // These calls may receive the null or 0 defaults when the item or any step of its chain is
        // missing.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.loadImageBackground(this.imgBgVideoFeedVideo, feedItemMediaOrAdImageVersions2CandidatesGet0Url);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.loadImageUrl(this.imgProfileUser, feedItemMediaOrAdUserProfilePicUrl);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.setNumberLike(this.mboundView9, feedItemMediaOrAdLikeCount);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.configParam(this.rlMediaFeedVideo, feedItemMediaOrAdOriginalWidth, feedItemMediaOrAdOriginalHeight);
            com.lorbelix.saveig.view.adapter.StoryAdapterKt.setTime(this.txtTime, feedItemMediaOrAdTakenAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, feedItemMediaOrAdUserUsername);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // caption gets both the text and the current readMoreOption, either of which may be
            // null.
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.caption(this.mboundView10, feedItemMediaOrAdCaptionText, readMoreOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItemClick
        flag 1 (0x2L): feedItem
        flag 2 (0x4L): readMoreOption
        flag 3 (0x8L): null
    flag mapping end*/
}
