/*
 * Implements the following row's data binding. Each setter stores its variable, sets its dirty bit
 * and requests a rebind. executeBindings then pushes the user's texts, picture and star onto the
 * views, and on a full pass attaches the two click listeners. The listeners are built once and
 * route every tap through _internalCallbackOnClick. mDirtyFlags, guarded by this object's lock, is
 * the state shared by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lorbelix.saveig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorbelix.saveig.BR;

import com.lorbelix.saveig.model.Following;
import com.lorbelix.saveig.view.adapter.BaseViewHolderKt;
import com.lorbelix.saveig.view.adapter.FollowingHandleClick;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Dirty bits: 0x1 user, 0x2 followingHandleClick, 0x4 full invalidation. Callback 1 is the row
 * (openProfile), callback 2 the star (favorite).
 */
public class ItemFollowingBindingImpl extends ItemFollowingBinding implements com.lorbelix.saveig.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by plain id, so
     * mapBindings fills the array from the binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 imgProfile, 2 txtUserName, 3 txtFullName and 4 btnFavorite,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings read frees each view's tag for other use.
        this.btnFavorite.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFullName.setTag(null);
        this.txtUserName.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass bit, so the first executeBindings binds the data and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone already selects every part of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: BR.user (20) goes to setUser, while BR.feedItem (1) matches neither branch and
        // returns false without setting anything.
        if (BR.followingHandleClick == variableId) {
            setFollowingHandleClick((FollowingHandleClick) variable);
        }
        else if (BR.user == variableId) {
            setUser((Following) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable Following User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row bind once.
        super.requestRebind();
    }
    @Override
    public void setFollowingHandleClick(@Nullable FollowingHandleClick FollowingHandleClick) {
        // The click listeners read mFollowingHandleClick at tap time, so no view needs rebinding.
        this.mFollowingHandleClick = FollowingHandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followingHandleClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // user
        Following user = mUser;
        // followingHandleClick
        FollowingHandleClick followingHandleClick = mFollowingHandleClick;
        // The user is passed on even when null; there is no call without a handler.
        if ((followingHandleClick) != (null)) {
            // Any other sourceId does nothing.
            switch(sourceId) {
                case 1: {
                    // followingHandleClick.openProfile(user)
                    followingHandleClick.openProfile(user);
                    break;
                }
                case 2: {
                    // followingHandleClick.favorite(user)
                    followingHandleClick.favorite(user);
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during binding sets a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // user.username
        java.lang.String userUsername = null;
        // user.fullName
        java.lang.String userFullName = null;
        // user.profilePicUrl
        java.lang.String userProfilePicUrl = null;
        // user.isFavorite
        boolean userIsFavorite = false;
        // user
        Following user = mUser;

        // Mask 0x5 means a new user or a full pass. Example: after setFollowingHandleClick alone
        // the flags are 0x2, 0x2 & 0x5 is 0, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null user, the texts and picture URL stay null and the star stays unselected,
            // so the row is blanked rather than left showing an earlier user.
            if (user != null) {
                // read user.username
                userUsername = user.getUsername();
                // read user.fullName
                userFullName = user.getFullName();
                // read user.profilePicUrl
                userProfilePicUrl = user.getProfilePicUrl();
                // read user.isFavorite
                userIsFavorite = user.isFavorite();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.btnFavorite.setSelected(userIsFavorite);
            BaseViewHolderKt.loadImageUrl(this.imgProfile, userProfilePicUrl);
            TextViewBindingAdapter.setText(this.txtFullName, userFullName);
            TextViewBindingAdapter.setText(this.txtUserName, userUsername);
        }
        // Only a full pass (0x4) attaches the listeners; a later setUser, flags 0x1, leaves them
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnFavorite.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): followingHandleClick
        flag 2 (0x4L): null
    flag mapping end*/
}
