/*
 * Concrete binding for detail_item, which has no bound variables. Its public constructor lets
 * ViewDataBinding.mapBindings walk the view tree into a 14-slot array, placing each view by the
 * id-to-slot table from the static block. The private constructor casts the slots into the
 * parent's fields. invalidateAll sets the one dirty bit and asks for a rebind, hasPendingBindings
 * reports whether that bit is set, and executeBindings only clears the pending bits because there
 * is nothing to write into the views.
 */
package com.quametec.ptym.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quametec.ptym.R;

public class DetailItemBindingImpl extends DetailItemBinding {

    /**
     * detail_item has no included layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings; slot 0 is kept for the tagged root, which the
        // constructor passes as rippleLayout, so the ids are numbered from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_ripple_layout, 1);
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.txt_extra, 3);
        sViewsWithIds.put(R.id.div_cover_image, 4);
        sViewsWithIds.put(R.id.div_banner_image, 5);
        sViewsWithIds.put(R.id.div_icon_start, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.div_icon_right, 8);
        sViewsWithIds.put(R.id.txt_subtitle, 9);
        sViewsWithIds.put(R.id.div_thumbnail_icon, 10);
        sViewsWithIds.put(R.id.div_thumbnail_image, 11);
        sViewsWithIds.put(R.id.div_bage_icon, 12);
        sViewsWithIds.put(R.id.txt_badge, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public DetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: one for the root and one for each of the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since the layout binds no variables.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (MaterialRippleLayout) bindings[0]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[13]
                , (SimpleDraweeView) bindings[3]
                , (SimpleDraweeView) bindings[4]
                , (SimpleDraweeView) bindings[5]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[10]);
        // Clears the root's mapping tag after mapBindings has used it, then setRootTag attaches
        // this binding to the root so the view can later yield it.
        this.rippleLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock every writer uses.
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
            // The single bit 0x1 stands for everything; there is no finer tracking because nothing
            // is bound.
            mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block; requestRebind schedules executeBindings through
        // ViewDataBinding.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and resetting them under the lock means a change flagged during this
            // pass survives for the next; hasPendingBindings is false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
