/*
 * Binds a MediaType to the image view of the frag_image layout. setMediaType, or setVariable with
 * BR.mediaType, stores the value, marks it dirty and requests a rebind. executeBindings then reads
 * the display URL, width and height and passes them, together with the image view and the progress
 * animation, to loadImageFeed and configParam. Two dirty bits are used, 0x1 for the media type and
 * 0x2 for a full rebind, and either one reloads the image.
 */
package com.lorbelix.saveig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.saveig.BR;
import com.lorbelix.saveig.R;

public class FragImageBindingImpl extends FragImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress animation is listed by ID. The display image takes slot 1 without an
        // entry here, and the root takes slot 0, which gives the count of 3 passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.mProgressBarIM, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.imgDisplayIM.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. executeBindings tests the mask 0x3, so this
                // bit alone is enough to reload the image.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves variableSet false, which tells the caller that this layout has no
        // such variable.
        if (BR.mediaType == variableId) {
            // A value of another type for BR.mediaType fails this cast with ClassCastException.
            setMediaType((com.lorbelix.saveig.bus.MediaType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaType(@Nullable com.lorbelix.saveig.bus.MediaType MediaType) {
        // The value is stored before the dirty bit is set, so a bind that sees the bit also sees
        // the new value.
        this.mMediaType = MediaType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that mediaType changed, then schedules the rebind.
        notifyPropertyChanged(BR.mediaType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setMediaType that arrives
            // during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaTypeDisplayUrl = null;
        com.lorbelix.saveig.bus.MediaType mediaType = mMediaType;
        int mediaTypeHeight = 0;
        int mediaTypeWidth = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null media type leaves the URL null and the width and height at 0, and these
                // defaults are still passed to both helpers below.
                if (mediaType != null) {
                    // read mediaType.displayUrl
                    mediaTypeDisplayUrl = mediaType.getDisplayUrl();
                    // read mediaType.width
                    mediaTypeWidth = mediaType.getWidth();
                    // read mediaType.height
                    mediaTypeHeight = mediaType.getHeight();
                }
        }
        // Same mask as above. After only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is
        // non-zero, so the image is loaded.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both helpers receive the values read above, including the null and 0 defaults when
            // no media type is set.
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.loadImageFeed(this.imgDisplayIM, mediaTypeDisplayUrl, this.mProgressBarIM);
            com.lorbelix.saveig.view.adapter.BaseViewHolderKt.configParam(this.imgDisplayIM, mediaTypeWidth, mediaTypeHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaType
        flag 1 (0x2L): null
    flag mapping end*/
}
