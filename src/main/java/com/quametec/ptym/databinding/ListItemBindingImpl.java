/*
 * Concrete binding for list_item, which declares no variables. The public constructor uses
 * ViewDataBinding.mapBindings to fill a 10-slot array from the view tree, guided by the id-to-slot
 * table in the static block. The private constructor casts the slots into the parent's view
 * fields. The one dirty bit only tracks whether a pass is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.quametec.ptym.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.quametec.ptym.R;

public class ListItemBindingImpl extends ListItemBinding {

    /**
     * list_item includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the tagged root, passed on as rippleLayout, so these nine ids fill slots 1 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_ripple_layout, 1);
        sViewsWithIds.put(R.id.div_icon_left, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.div_icon_right, 4);
        sViewsWithIds.put(R.id.txt_subtitle, 5);
        sViewsWithIds.put(R.id.div_thumbnail_icon, 6);
        sViewsWithIds.put(R.id.div_thumbnail_image, 7);
        sViewsWithIds.put(R.id.div_bage_icon, 8);
        sViewsWithIds.put(R.id.txt_badge, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root slot plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialRippleLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[6]);
        // The root's tag is needed only for mapping; after clearing it, setRootTag stores this
        // binding on the root for later lookup.
        this.rippleLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // All access to mDirtyFlags happens under this lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set during the pass remain for the following
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
