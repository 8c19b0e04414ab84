/*
 * Concrete binding for activity_main that finds the layout's views and tracks whether a rebind is
 * pending. Construction runs mapBindings over the root into a 15-slot array and casts each slot to
 * the type the parent constructor expects. It then registers itself on the root and marks itself
 * dirty. The layout declares no variables and no observed fields, so executeBindings only clears
 * the dirty flag; the pending state is set by invalidateAll and cleared once the rebind runs.
 */
package com.lorbelix.saveig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.saveig.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null, so no include table is used; the toolbar's slot is wrapped by hand in the constructor
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 14 ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctToolBar, 1);
        sViewsWithIds.put(R.id.viewSearch, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.btnCloseSearch, 4);
        sViewsWithIds.put(R.id.edtSearchUser, 5);
        sViewsWithIds.put(R.id.btnClearSearch, 6);
        sViewsWithIds.put(R.id.tabLayoutMain, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.vpProfileInfo, 9);
        sViewsWithIds.put(R.id.swipeRefreshSearch, 10);
        sViewsWithIds.put(R.id.rclUserSearch, 11);
        sViewsWithIds.put(R.id.imgNotFound, 12);
        sViewsWithIds.put(R.id.txtNoPeople, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    /**
     * Starts at -1L, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnClearSearch comes first and is read from slot 6, matching its put above, and the root
        // MotionLayout comes from slot 0. The leading 0 means no observable fields. Slot 1 is
        // wrapped with LayoutToolbarMainBinding.bind, or gives null when it is empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , bindings[1] != null ? LayoutToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The root is both constraintLayout2 and the view passed in. Its tag is cleared, then
        // setRootTag stores this binding on the root so the binding can later be looked up from
        // that view.
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass is
        // scheduled.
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
