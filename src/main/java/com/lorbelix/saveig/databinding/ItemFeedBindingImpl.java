/*
 * Binds one feed entry to the views of a feed row and sends clicks on five of its views to a click
 * handler object. Each setter stores its input, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views that depend on the inputs that changed. The listeners built in the constructor forward
 * clicks to _internalCallbackOnClick with an id from 1 to 5, and that method reads the current
 * item and handler at click time. The constructor ends with invalidateAll so that the first
 * binding pass wires the listeners and fills every view.
 */
package com.lorbelix.saveig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.saveig.BR;
import com.lorbelix.saveig.R;

/**
 * Implementing Listener lets each click listener object created in the constructor hand its click
 * back here, tagged with the id it was built with.
 */
public class ItemFeedBindingImpl extends ItemFeedBinding implements com.lorbelix.saveig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values still get slots in the bindings array: the
        // native ad container at 11 and the progress animation at 12, which match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerNative, 11);
        sViewsWithIds.put(R.id.mProgressBarFeedImage, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 13 slots, indices 0 to 12, and
        // the private constructor unpacks that array by position, so indices and casts must stay
        // in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched by this binding, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views have been found, their tags are cleared, so the views keep no layout
        // markers after mapping.
        this.btnDownload.setTag(null);
        this.btnRePost.setTag(null);
        this.btnShare.setTag(null);
        this.imgDisplayFeedImage.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMediaFeedImage.setTag(null);
        this.txtTimeFeedImage.setTag(null);
        this.txtUserNameFeedImage.setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 5);
        // The id given to each listener selects a case in _internalCallbackOnClick: 5 is download,
        // 3 is share, 4 is repost, 2 is the user name and 1 is the profile image.
        mCallback11 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners exist, because the pass it requests uses them for the
        // 0x8 block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because bit 0x8 falls inside every mask that
                // executeBindings tests (0x8, 0xa and 0xe), so any other bits would add no extra
                // work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setFeedItemClick, even though that
            // bit alone changes no view.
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
    public void setFeedItem(@Nullable com.lorbelix.saveig.model.feed_demo.FeedItem FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa and 0xe, so a new item refreshes the feed image, its size,
            // the profile picture, likes, time, user name and caption.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedItem);
        super.requestRebind();
    }
    @Override
    public void setReadMoreOption(@Nullable com.lorbelix.saveig.view.customview.ReadMoreOption ReadMoreOption) {
        this.mReadMoreOption = ReadMoreOption;
        synchronized(this) {
            // Bit 0x4 lies only in 0xe. For example, with dirtyFlags 0x4, 0x4 & 0xa is 0 and 0x4 &
            // 0xe is 4, so only the caption is bound again with the new option.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.readMoreOption);
        super.requestRebind();
    }
    @Override
    public void setFeedItemClick(@Nullable com.lorbelix.saveig.view.adapter.FeedItemClick FeedItemClick) {
        this.mFeedItemClick = FeedItemClick;
        synchronized(this) {
            // Bit 0x1 lies in no mask: 0x1 & 0x8, 0x1 & 0xa and 0x1 & 0xe are all 0, so no view
            // changes. The click cases read mFeedItemClick when a click arrives, so a new handler
            // takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass leaves its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a link in the read chain is null. For example, with no
        // mediaOrAd, the like count binds as 0 and the username binds as null.
        java.lang.String feedItemMediaOrAdCaptionText = null;
        java.util.List<com.lorbelix.saveig.model.feed_demo.Candidate> feedItemMediaOrAdImageVersions2Candidates = null;
        com.lorbelix.saveig.model.feed_demo.Caption feedItemMediaOrAdCaption = null;
        com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
        int feedItemMediaOrAdOriginalWidth = 0;
        java.lang.String feedItemMediaOrAdUserUsername = null;
        com.lorbelix.saveig.model.feed_demo.UserXX feedItemMediaOrAdUser = null;
        long feedItemMediaOrAdTakenAt = 0;
        com.lorbelix.saveig.view.customview.ReadMoreOption readMoreOption = mReadMoreOption;
        java.lang.String feedItemMediaOrAdUserProfilePicUrl = null;
        int feedItemMediaOrAdOriginalHeight = 0;
        com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
        java.lang.String feedItemMediaOrAdImageVersions2CandidatesGet0Url = null;
        com.lorbelix.saveig.model.feed_demo.Candidate feedItemMediaOrAdImageVersions2CandidatesGet0 = null;
        com.lorbelix.saveig.model.feed_demo.ImageVersions2X feedItemMediaOrAdImageVersions2 = null;
        int feedItemMediaOrAdLikeCount = 0;

        // Mask 0xe covers bits 1, 2 and 3. mediaOrAd is read for any of them, because even a
        // read-more option change alone needs the caption text.
        if ((dirtyFlags & 0xeL) != 0) {


                if (feedItem != null) {
                    // read feedItem.mediaOrAd
                    feedItemMediaOrAd = feedItem.getMediaOrAd();
                }


                // Mask 0xa covers a new feed item or a full invalidate, the two cases in which the
                // image, user, time and like values can differ.
                if ((dirtyFlags & 0xaL) != 0) {

                        // Each level is read only when the level above it is non-null, so a partly
                        // filled item leaves the remaining values at their defaults.
                        if (feedItemMediaOrAd != null) {
                            // read feedItem.mediaOrAd.originalWidth
                            feedItemMediaOrAdOriginalWidth = feedItemMediaOrAd.getOriginalWidth();
                            // read feedItem.mediaOrAd.user
                            feedItemMediaOrAdUser = feedItemMediaOrAd.getUser();
                            // read feedItem.mediaOrAd.taken_at
                            feedItemMediaOrAdTakenAt = feedItemMediaOrAd.getTakenAt();
                            // read feedItem.mediaOrAd.image_versions2
                            feedItemMediaOrAdImageVersions2 = feedItemMediaOrAd.getImageVersions2();
                            // read feedItem.mediaOrAd.like_count
                            feedItemMediaOrAdLikeCount = feedItemMediaOrAd.getLikeCount();
                            // read feedItem.mediaOrAd.originalHeight
                            feedItemMediaOrAdOriginalHeight = feedItemMediaOrAd.getOriginalHeight();
                        }


                        if (feedItemMediaOrAdUser != null) {
                            // read feedItem.mediaOrAd.user.profilePicUrl
                            feedItemMediaOrAdUserProfilePicUrl = feedItemMediaOrAdUser.getProfilePicUrl();
                            // read feedItem.mediaOrAd.user.username
                            feedItemMediaOrAdUserUsername = feedItemMediaOrAdUser.getUsername();
                        }


                        if (feedItemMediaOrAdImageVersions2 != null) {
                            // read feedItem.mediaOrAd.image_versions2.candidates
                            feedItemMediaOrAdImageVersions2Candidates = feedItemMediaOrAdImageVersions2.getCandidates();
                        }


                        // Element 0 of the candidate list supplies the URL used for the main feed
                        // image.
                        if (feedItemMediaOrAdImageVersions2Candidates != null) {
                            // read feedItem.mediaOrAd.image_versions2.candidates.get(0)
                            feedItemMediaOrAdImageVersions2CandidatesGet0 = getFromList(feedItemMediaOrAdImageVersions2Candidates, 0);
                        }


                        if (feedItemMediaOrAdImageVersions2CandidatesGet0 != null) {
                            // read feedItem.mediaOrAd.image_versions2.candidates.get(0).getUrl()
                            feedItemMediaOrAdImageVersions2CandidatesGet0Url = feedItemMediaOrAdImageVersions2CandidatesGet0.getUrl();
                        }
                }
                // The caption is read outside the 0xa block because a read-more option change
                // (0x4) must still have the current caption text.
                if (feedItemMediaOrAd != null) {
                    // read feedItem.mediaOrAd.caption
                    feedItemMediaOrAdCaption = feedItemMediaOrAd.getCaption();
                }


                if (feedItemMediaOrAdCaption != null) {
                    // read feedItem.mediaOrAd.caption.getText()
                    feedItemMediaOrAdCaptionText = feedItemMediaOrAdCaption.getText();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full invalidate, because the listener objects are
            // created once and never replaced.
            this.btnDownload.setOnClickListener(mCallback13);
            this.btnRePost.setOnClickListener(mCallback12);
            this.btnShare.setOnClickListener(mCallback11);
            this.imgProfile.setOnClickListener(mCallback9);
            this.txtUserNameFeedImage.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The progress animation is passed together with the image URL, so the helper can
            // drive it while the image loads.
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.loadImageFeed(this.imgDisplayFeedImage, feedItemMediaOrAdImageVersions2CandidatesGet0Url, this.mProgressBarFeedImage);
            // The same original width and height go to both the image and its container at 256, so
            // both are sized from the same pair.
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.configParam(this.imgDisplayFeedImage, feedItemMediaOrAdOriginalWidth, feedItemMediaOrAdOriginalHeight);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.loadImageUrl(this.imgProfile, feedItemMediaOrAdUserProfilePicUrl);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.setNumberLike(this.mboundView9, feedItemMediaOrAdLikeCount);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.configParam(this.rlMediaFeedImage, feedItemMediaOrAdOriginalWidth, feedItemMediaOrAdOriginalHeight);
            com.lorbelix.saveig.view.adapter.StoryAdapterKt.setTime(this.txtTimeFeedImage, feedItemMediaOrAdTakenAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNameFeedImage, feedItemMediaOrAdUserUsername);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs for bits 0x2, 0x4 or 0x8, so either a new item or a new read-more option
            // re-renders the caption.
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.caption(this.mboundView10, feedItemMediaOrAdCaptionText, readMoreOption);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor, so each case matches
        // one clicked view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // feedItem.mediaOrAd
                com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItemClick != null & feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;



                // The click does something only when both the handler and the item are set;
                // otherwise it does nothing.
                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {


                    if (feedItem != null) {
                        // read feedItem.mediaOrAd
                        feedItemMediaOrAd = feedItem.getMediaOrAd();
                    }


                    // openProfile is called only when mediaOrAd is non-null. The user it passes
                    // comes straight from getUser and is not checked for null.
                    if (feedItemMediaOrAd != null) {
                        // read feedItem.mediaOrAd.user
                        com.lorbelix.saveig.model.feed_demo.UserXX feedItemMediaOrAdUser = feedItemMediaOrAd.getUser();


                        feedItemClick.openProfile(feedItemMediaOrAdUser);
                    }
                }
                break;
            }
            // The user name text (listener id 2) takes the same path as the profile image, so both
            // open the profile.
            case 2: {
                // localize variables for thread safety
                // feedItem.mediaOrAd
                com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItemClick != null & feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {


                    if (feedItem != null) {
                        // read feedItem.mediaOrAd
                        feedItemMediaOrAd = feedItem.getMediaOrAd();
                    }


                    if (feedItemMediaOrAd != null) {
                        // read feedItem.mediaOrAd.user
                        com.lorbelix.saveig.model.feed_demo.UserXX feedItemMediaOrAdUser = feedItemMediaOrAd.getUser();


                        feedItemClick.openProfile(feedItemMediaOrAdUser);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItemClick != null & feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                // The share, repost and download cases check only the handler and the item.
                // getMediaOrAd's result is passed on as it is, null included.
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {


                    feedItemClick.shareClick(feedItem.getMediaOrAd());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItemClick != null & feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {


                    // Repost (id 4) passes the current item's mediaOrAd to repostClick.
                    feedItemClick.repostClick(feedItem.getMediaOrAd());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItemClick != null & feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {


                    // Download (id 5) passes the current item's mediaOrAd to download.
                    feedItemClick.download(feedItem.getMediaOrAd());
                }
                break;
            }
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
