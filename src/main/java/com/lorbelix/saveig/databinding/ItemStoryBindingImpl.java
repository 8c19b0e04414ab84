/*
 * Binds a story item layout to a Tray and a StoryHandlerClick. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads the tray's user and latestReelMedia
 * with null checks and pushes the profile image, time and user name into the views. One click
 * listener on the root view, attached on the first pass, calls openProfile with the tray's user
 * when both the handler and the tray are set at tap time.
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

import com.lorbelix.saveig.model.story_demo.Tray;
import com.lorbelix.saveig.model.story_demo.UserX;
import com.lorbelix.saveig.view.adapter.BaseViewHolderKt;
import com.lorbelix.saveig.view.adapter.StoryAdapterKt;
import com.lorbelix.saveig.view.adapter.StoryHandlerClick;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemStoryBindingImpl extends ItemStoryBinding implements com.lorbelix.saveig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are reached by id alone, so all four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the profile image at 1, the time at 2 and the name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.imgFeedUser.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTime.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorbelix.saveig.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 makes the first pass attach the root listener and, since mask 0x5 includes it,
        // also bind the tray views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 alone is still enough to make every block of executeBindings
                // run.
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
        // Other ids are not part of this layout.
        boolean variableSet = true;
        // Known ids cast the value to that variable's type, so a value of the wrong type throws
        // ClassCastException.
        if (BR.storyHandlerClick == variableId) {
            setStoryHandlerClick((StoryHandlerClick) variable);
        }
        else if (BR.tray == variableId) {
            setTray((Tray) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryHandlerClick(@Nullable StoryHandlerClick StoryHandlerClick) {
        this.mStoryHandlerClick = StoryHandlerClick;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so a new handler updates no view; the
            // click reads the handler at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storyHandlerClick);
        super.requestRebind();
    }
    @Override
    public void setTray(@Nullable Tray Tray) {
        this.mTray = Tray;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new tray rebinds the image, time and name but leaves
            // the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tray);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // tray
        Tray tray = mTray;
        // storyHandlerClick
        StoryHandlerClick storyHandlerClick = mStoryHandlerClick;

        // sourceId is not checked because mCallback1, with id 1, is the only listener; the local
        // copies keep the checks and the call on the same objects.
        boolean callbackMethod = false;
        // storyHandlerClick != null
        callbackMethod = (storyHandlerClick) != (null);
        if (callbackMethod) {
            // tray != null
            callbackMethod = (tray) != (null);
            if (callbackMethod) {
                // storyHandlerClick.openProfile()
                storyHandlerClick.openProfile(tray.getUser());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter called during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tray.user
        UserX trayUser = null;
        // tray.latestReelMedia
        long trayLatestReelMedia = 0;
        // tray.user.username
        java.lang.String trayUserUsername = null;
        // tray.user.profilePicUrl
        java.lang.String trayUserProfilePicUrl = null;
        // tray
        Tray tray = mTray;

        // When the tray or its user is null, the null and 0 defaults reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

            if (tray != null) {

                trayUser = tray.getUser();
                trayLatestReelMedia = tray.getLatestReelMedia();
            }
            if (trayUser != null) {

                trayUserProfilePicUrl = trayUser.getProfilePicUrl();
                trayUserUsername = trayUser.getUsername();
            }
        }

        // Uses the same 0x5 mask as the reads above, so views are written only when those values
        // were refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            BaseViewHolderKt.loadImageUrl(this.imgFeedUser, trayUserProfilePicUrl);
            StoryAdapterKt.setTime(this.txtTime, trayLatestReelMedia);
            TextViewBindingAdapter.setText(this.txtUserName, trayUserUsername);
        }
        // Only bit 0x4, set by construction or invalidateAll, attaches the root listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tray
        flag 1 (0x2L): storyHandlerClick
        flag 2 (0x4L): null
    flag mapping end*/
}
