/*
 * Binds a LocalTagBean variable to a swipe-menu list row and keeps the row's left-swipe permission
 * in step with the bean. A static id table maps each row widget to a slot in the array that
 * mapBindings fills, and the constructor passes those slots on to the superclass. Setting the
 * variable, a change reported by the observed bean, or invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings later clears those bits and calls setCanLeftSwipe with the
 * bean's isCanSwipMenu result. After construction, every read or write of mDirtyFlags happens
 * under the instance lock.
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
import com.quametec.ptym.Entity.fw_HttpNewsEntity;
import com.quametec.ptym.R;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.ExpandableTextView;

public class TagItemBinding extends LocalTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 10 are assigned here; slot 0 is not listed, yet the constructor reads
        // bindings[0] as the root EasySwipeMenuLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.cb_layout, 4);
        sViewsWithIds.put(R.id.attachcontaienr, 5);
        sViewsWithIds.put(R.id.btn_forget, 6);
        sViewsWithIds.put(R.id.delete_imgbtn, 7);
        sViewsWithIds.put(R.id.up_btn, 8);
        sViewsWithIds.put(R.id.forget_btn, 9);
        sViewsWithIds.put(R.id.delete_btn, 10);
    }

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot indexes 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that setTagBean
        // registers.
        super(bindingComponent, root, 1, (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[5],
                (ExpandableTextView) bindings[6], (ImageButton) bindings[10], (TextView) bindings[7],
                (EasySwipeMenuLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3]);
        // The tag left on the root is cleared before setRootTag, so the root then carries this
        // binding's tag.
        this.swipeMenu.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so that the first executeBindings applies the swipe state.
        invalidateAll();
    }

    @Override
    public void setTagBean(@Nullable LocalTagBean tag) {
        // Registers the bean under local slot 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, tag);

        this.mTag = tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id, 3, that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true right after construction, because mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; bit 0x4 is still inside
            // executeBindings' 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onBeanChanged(LocalTagBean Bean, int fieldId) {
        // A fieldId other than 0 or 1 returns false and sets no bit, so such a change causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((LocalTagBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setTagBean((LocalTagBean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // binding sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCanSwipMenuBean = false;
        fw_HttpNewsEntity bean = this.mTag;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean leaves the value false, which disables left swipe. For example,
                // flags 0x2 give 0x2 & 0x7 = 2, so the value is applied.
                if (bean != null) {
                    // read isCanSwipMenuBean
                    isCanSwipMenuBean = bean.isCanSwipMenu();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeMenu.setCanLeftSwipe(isCanSwipMenuBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean._all
        flag 1 (0x2L): bean.isCanSwipMenu
    flag mapping end*/
}
