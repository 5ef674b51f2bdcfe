/*
 * Implements the local_tag_item binding. It maps the layout's views into the base fields, observes
 * the bound LocalTagBean, and keeps the swipe menu's left-swipe setting in step with the bean.
 * Changes are recorded as bits in mDirtyFlags under a lock: a new bean sets 0x1, bean property
 * notifications set 0x1 or 0x2, and invalidateAll sets 0x4. requestRebind leads to
 * executeBindings, which takes and clears the bits. If any of the three bits is set, it calls
 * setCanLeftSwipe with the bean's isCanSwipMenu value, or with false when there is no bean.
 */
package com.quametec.ptym.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.quametec.ptym.R;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.ExpandableTextView;

public class LocalTagItemBindingImpl extends LocalTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_menu, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.swipe_action, 4);
        sViewsWithIds.put(R.id.right_menu, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.more_button, 8);
        sViewsWithIds.put(R.id.city_name, 9);
        sViewsWithIds.put(R.id.city_add, 10);
        sViewsWithIds.put(R.id.avatar, 11);
    }

    public LocalTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 plus the eleven ID entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocalTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. The only one is the bean, registered as field
        // 0 in setTagBean.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (ExpandableTextView) bindings[7]
            , (ImageButton) bindings[11]
            , (TextView) bindings[8]
            , (EasySwipeMenuLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        // The swipe menu comes from slot 0, which no ID entry claims. Its tag is cleared after
        // mapping, and setRootTag then ties the root view to this binding.
        this.swipeMenu.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the swipe setting even
        // before any bean is set; with no bean, left swipe ends up off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier bits. 0x4 alone is enough because
                // executeBindings tests the combined mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is this layout's variable ID for the bean, the same ID passed to notifyPropertyChanged
        // in setTagBean. Other IDs return false to signal that the variable is not part of this
        // layout. A value under ID 3 that is not a LocalTagBean fails the cast.
        if (3 == variableId) {
            setTagBean((LocalTagBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagBean(@Nullable LocalTagBean Tag) {
        // Registers the new bean as observable local field 0 before storing it, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, Tag);
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then asks for a rebind that
        // will run executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the bean registered in setTagBean. Any other local field ID is ignored.
            case 0 :
                return onChangeTag((LocalTagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag(LocalTagBean Tag, int fieldId) {
        // Field ID 0 sets bit 0x1 and field ID 1 sets bit 0x2. Returning true asks ViewDataBinding
        // to rebind; any other field ID returns false and leaves the views alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a change arriving while the
        // views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tagCanSwipMenu = false;
        LocalTagBean Tag = this.mTag;

        // Example: after setTagBean with a bean whose isCanSwipMenu is true, dirtyFlags is 0x1,
        // and 0x1 & 0x7 is nonzero, so left swipe is enabled. With a null bean the value stays
        // false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Tag != null) {
                tagCanSwipMenu = Tag.isCanSwipMenu();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeMenu.setCanLeftSwipe(tagCanSwipMenu);
        }
    }
    // Bits of pending changes; all set until the first binding.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
