/*
 * Concrete binding for activity_preview_feed that resolves the layout's views into the parent's
 * fields and tracks a single dirty flag. mapBindings fills an 11-slot array from the id table,
 * with slot 0 holding the root ConstraintLayout, which is kept in rootLayout. The constructor
 * casts the slots into the parent constructor's argument order, registers the binding on the root
 * and calls invalidateAll. With no variables or observed fields, executeBindings only clears the
 * flag that invalidateAll set.
 */
package com.lorbelix.saveig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.saveig.R;

public class ActivityPreviewFeedBindingImpl extends ActivityPreviewFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 10 in the order listed; slot 0 is the root, which gives 11 slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rclMediaPreview, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
        sViewsWithIds.put(R.id.btnRePost, 4);
        sViewsWithIds.put(R.id.btnCopy, 5);
        sViewsWithIds.put(R.id.btnDownload, 6);
        sViewsWithIds.put(R.id.txtCaption, 7);
        sViewsWithIds.put(R.id.txtTime, 8);
        sViewsWithIds.put(R.id.txtCurrentCollection, 9);
        sViewsWithIds.put(R.id.processStory, 10);
    }
    /**
     * -1L has every bit set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPreviewFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the table above: btnBack is slot 2, the progress view slot 10 and
        // the list slot 1. Changing a put in the table without changing the matching cast here
        // would hand the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.lorbelix.saveig.view.customview.CustomProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
