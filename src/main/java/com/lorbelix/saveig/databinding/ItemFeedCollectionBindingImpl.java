/*
 * Binds one feed entry of the collection layout to its views. Four setters store a click handler,
 * a feed item, a media pager adapter and a read-more option; each setter sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * object's lock. It then reads the item's mediaOrAd chain with null checks and pushes only the
 * affected parts into the views through static binding adapters. Five click listeners are built
 * once in the constructor and route back into _internalCallbackOnClick with ids 1 to 5, which read
 * the current handler and item at click time.
 */
package com.lorbelix.saveig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.saveig.BR;
import com.lorbelix.saveig.R;

/**
 * Implements the callback Listener so each shared OnClickListener instance can call back into this
 * binding with its own source id.
 */
public class ItemFeedCollectionBindingImpl extends ItemFeedCollectionBinding implements com.lorbelix.saveig.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slots in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10, 11 and 12 are the ones the private constructor casts to TemplateView, TextView
        // and PageIndicator.
        sViewsWithIds.put(R.id.containerNative, 10);
        sViewsWithIds.put(R.id.txtCurrentCollectionCl, 11);
        sViewsWithIds.put(R.id.pageIndicatorCl, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the like count through setNumberLike.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the caption text through the caption adapter, together with the read-more option.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a source id that must match a case in _internalCallbackOnClick:
     * mCallback14 is id 1 (profile image), 15 is id 2 (user name), 16 is id 3 (share), 17 is id 4
     * (repost) and 18 is id 5 (download).
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills an array of 13 slots, indices 0 to 12. The count
     * must cover the highest slot that is used, which is 12.
     */
    public ItemFeedCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable objects are tracked, which matches onFieldChange
     * always returning false. The views in slots 1 to 12 are cast in the order the base class
     * constructor expects.
     */
    private ItemFeedCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.chahinem.pageindicator.PageIndicator) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags on bound views are cleared once mapBindings has found them, so the views
        // no longer carry binding markers.
        this.btnDownload.setTag(null);
        this.btnRePost.setTag(null);
        this.btnShare.setTag(null);
        this.imgProfileUserCl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pagerMediaCl.setTag(null);
        this.txtTimeCl.setTag(null);
        this.txtUserNameCl.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 5);
        // Leaves only bit 0x10 set. The first executeBindings then attaches the listeners and,
        // because 0x10 is part of every mask tested there, also applies all data.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x10. A single bit is enough to force a full pass
     * because every block in executeBindings tests a mask that contains 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. This layout has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter; the cast fails if the object has the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.feedItemClick == variableId) {
            setFeedItemClick((com.lorbelix.saveig.view.adapter.FeedItemClick) variable);
        }
        else if (BR.feedItem == variableId) {
            setFeedItem((com.lorbelix.saveig.model.feed_demo.FeedItem) variable);
        }
        else if (BR.mediaPagerAdapter == variableId) {
            setMediaPagerAdapter((com.lorbelix.saveig.view.adapter.MediaPagerAdapter) variable);
        }
        else if (BR.readMoreOption == variableId) {
            setReadMoreOption((com.lorbelix.saveig.view.customview.ReadMoreOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind. Bit 0x1 is in none of the masks that executeBindings tests, so a new
     * handler changes no view. The click callbacks simply read mFeedItemClick when a click
     * happens.
     */
    @Override
    public void setFeedItemClick(@Nullable com.lorbelix.saveig.view.adapter.FeedItemClick FeedItemClick) {
        this.mFeedItemClick = FeedItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedItemClick);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in masks 0x1e, 0x12, 0x1a and 0x16, so a new item refreshes the caption, profile
     * picture, likes, pager size, time, user name and pager contents. The listener block, which
     * tests 0x10 only, is not rerun.
     */
    @Override
    public void setFeedItem(@Nullable com.lorbelix.saveig.model.feed_demo.FeedItem FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedItem);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches 0x1e and 0x16. The pager contents are rebuilt through dataCollectionFeed;
     * the caption chain is read but not applied, because 0x1a lacks 0x4.
     */
    @Override
    public void setMediaPagerAdapter(@Nullable com.lorbelix.saveig.view.adapter.MediaPagerAdapter MediaPagerAdapter) {
        this.mMediaPagerAdapter = MediaPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mediaPagerAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches 0x1e and 0x1a, so only the caption view is rebound.
     */
    @Override
    public void setReadMoreOption(@Nullable com.lorbelix.saveig.view.customview.ReadMoreOption ReadMoreOption) {
        this.mReadMoreOption = ReadMoreOption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.readMoreOption);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
        com.lorbelix.saveig.view.adapter.MediaPagerAdapter mediaPagerAdapter = mMediaPagerAdapter;
        java.lang.String feedItemMediaOrAdCaptionText = null;
        java.lang.String feedItemMediaOrAdUserUsername = null;
        int numberLike = 0;
        long timeCl = 0;
        com.lorbelix.saveig.model.feed_demo.CarouselMedia feedItemMediaOrAdCarouselMediaGetPos0 = null;
        java.lang.String feedItemMediaOrAdUserProfilePicUrl = null;
        int configParamOriginalHeight = 0;
        int configParamOriginalWidth = 0;
        com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
        java.util.List<com.lorbelix.saveig.model.feed_demo.CarouselMedia> feedItemMediaOrAdCarouselMedia = null;
        com.lorbelix.saveig.model.feed_demo.UserXX feedItemMediaOrAdUser = null;
        com.lorbelix.saveig.view.customview.ReadMoreOption readMoreOption = mReadMoreOption;
        com.lorbelix.saveig.model.feed_demo.Caption feedItemMediaOrAdCaption = null;

        // Mask 0x1e covers item, adapter, read-more option and full invalidation. Because 0x12 and
        // 0x16 are both subsets of 0x1e, feedItemMediaOrAd is always read here before the later
        // blocks use it.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (feedItem != null) {
                    // read feedItem.mediaOrAd
                    feedItemMediaOrAd = feedItem.getMediaOrAd();
                }


                if (feedItemMediaOrAd != null) {
                    // read feedItem.mediaOrAd.caption
                    feedItemMediaOrAdCaption = feedItemMediaOrAd.getCaption();
                }


                if (feedItemMediaOrAdCaption != null) {
                    // read feedItem.mediaOrAd.caption.text
                    feedItemMediaOrAdCaptionText = feedItemMediaOrAdCaption.getText();
                }
        }

        // A null link anywhere in the chain leaves the defaults in place: null strings, 0 likes,
        // time 0, and width and height 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (feedItemMediaOrAd != null) {
                    // read feedItem.mediaOrAd.user
                    feedItemMediaOrAdUser = feedItemMediaOrAd.getUser();
                    // read feedItem.mediaOrAd.takenAt
                    timeCl = feedItemMediaOrAd.getTakenAt();
                    // read feedItem.mediaOrAd.likeCount
                    numberLike = feedItemMediaOrAd.getLikeCount();
                    // read feedItem.mediaOrAd.carouselMedia
                    feedItemMediaOrAdCarouselMedia = feedItemMediaOrAd.getCarouselMedia();
                }


                if (feedItemMediaOrAdUser != null) {
                    // read feedItem.mediaOrAd.user.profilePicUrl
                    feedItemMediaOrAdUserProfilePicUrl = feedItemMediaOrAdUser.getProfilePicUrl();
                    // read feedItem.mediaOrAd.user.username
                    feedItemMediaOrAdUserUsername = feedItemMediaOrAdUser.getUsername();
                }


                // getFromList returns null for an index outside the list, so an empty carousel
                // leaves feedItemMediaOrAdCarouselMediaGetPos0 null rather than throwing.
                if (feedItemMediaOrAdCarouselMedia != null) {
                    // read feedItem.mediaOrAd.carouselMedia.get(0)
                    feedItemMediaOrAdCarouselMediaGetPos0 = getFromList(feedItemMediaOrAdCarouselMedia, 0);
                }


                // Only the first carousel item's original size is used to size the whole pager.
                if (feedItemMediaOrAdCarouselMediaGetPos0 != null) {
                    // read feedItem.mediaOrAd.carouselMedia.get(0).originalHeight
                    configParamOriginalHeight = feedItemMediaOrAdCarouselMediaGetPos0.getOriginalHeight();
                    // read feedItem.mediaOrAd.carouselMedia.get(0).originalWidth
                    configParamOriginalWidth = feedItemMediaOrAdCarouselMediaGetPos0.getOriginalWidth();
                }
        }
        // Runs for item, read-more option or full invalidation; the caption adapter gets the text
        // and the option together.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.caption(this.mboundView9, feedItemMediaOrAdCaptionText, readMoreOption);
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on full passes and stay
        // attached otherwise.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDownload.setOnClickListener(mCallback18);
            this.btnRePost.setOnClickListener(mCallback17);
            this.btnShare.setOnClickListener(mCallback16);
            this.imgProfileUserCl.setOnClickListener(mCallback14);
            this.txtUserNameCl.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.loadImageUrl(this.imgProfileUserCl, feedItemMediaOrAdUserProfilePicUrl);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.setNumberLike(this.mboundView8, numberLike);
            // When there is no first carousel item, configParam receives width 0 and height 0.
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.configParam(this.pagerMediaCl, configParamOriginalWidth, configParamOriginalHeight);
            com.lorbelix.saveig.view.adapter.StoryAdapterKt.setTime(this.txtTimeCl, timeCl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNameCl, feedItemMediaOrAdUserUsername);
        }
        // Runs for item, adapter or full invalidation. The whole mediaOrAd goes to
        // dataCollectionFeed along with the adapter, page indicator and counter text view.
        if ((dirtyFlags & 0x16L) != 0) {

            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.dataCollectionFeed(this.pagerMediaCl, feedItemMediaOrAd, mediaPagerAdapter, this.pageIndicatorCl, this.txtCurrentCollectionCl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 and 2 both open the profile of mediaOrAd's user. Nothing happens if the
            // handler, the item or mediaOrAd is null.
            case 1: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem.mediaOrAd
                com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick != null && feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {




                    feedItemMediaOrAd = feedItem.getMediaOrAd();

                    if (feedItemMediaOrAd != null) {
                        feedItemClick.openProfile(feedItemMediaOrAd.getUser());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem.mediaOrAd
                com.lorbelix.saveig.model.feed_demo.MediaOrAd feedItemMediaOrAd = null;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;
                // feedItemClick != null && feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {




                    feedItemMediaOrAd = feedItem.getMediaOrAd();

                    if (feedItemMediaOrAd != null) {
                        feedItemClick.openProfile(feedItemMediaOrAd.getUser());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick != null && feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                // Cases 3, 4 and 5 check only the handler and the item. The mediaOrAd passed to
                // shareClick, repostClick or download may therefore be null.
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {




                    feedItemClick.shareClick(feedItem.getMediaOrAd());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick != null && feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {




                    feedItemClick.repostClick(feedItem.getMediaOrAd());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // feedItemClick != null
                boolean feedItemClickJavaLangObjectNull = false;
                // feedItemClick
                com.lorbelix.saveig.view.adapter.FeedItemClick feedItemClick = mFeedItemClick;
                // feedItem
                com.lorbelix.saveig.model.feed_demo.FeedItem feedItem = mFeedItem;
                // feedItemClick != null && feedItem != null
                boolean feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = false;
                // feedItem != null
                boolean feedItemJavaLangObjectNull = false;



                feedItemClickJavaLangObjectNull = (feedItemClick) != (null);
                feedItemJavaLangObjectNull = (feedItem) != (null);
                feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull = (feedItemClickJavaLangObjectNull) && (feedItemJavaLangObjectNull);
                if (feedItemClickJavaLangObjectNullFeedItemJavaLangObjectNull) {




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
        flag 2 (0x4L): mediaPagerAdapter
        flag 3 (0x8L): readMoreOption
        flag 4 (0x10L): null
    flag mapping end*/
}
