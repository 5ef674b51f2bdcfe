/*
 * Binds one Liuyaobean item to a swipeable row. The item's canSwipMenu flag turns left swipe on
 * the EasySwipeMenuLayout on or off, checked drives the checkbox state, and isVisibility shows or
 * hides the checkbox. setItem registers the item as observed local field 0, marks the binding
 * dirty and asks for a rebind. onItemFieldChanged turns each property change into its own dirty
 * bit, and executeBindings takes those bits and updates only the views whose bits are set.
 * checkedListener writes each toggle of the checkbox back through item.setChecked, so checked is
 * bound both ways.
 */
package com.quametec.ptym.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.quametec.ptym.R;
import com.quametec.ptym.bean.Liuyaobean;

public class SwipeItemBindingImpl extends SwipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root swipe layout and slot 1 the checkbox, both tagged in the layout,
        // so the listed ids start at slot 2.
        sViewsWithIds.put(R.id.btn_del, 2);
        sViewsWithIds.put(R.id.item_box, 3);
        sViewsWithIds.put(R.id.item_default_radio, 4);
        sViewsWithIds.put(R.id.item_default_title, 5);
        sViewsWithIds.put(R.id.item_avatar, 6);
        sViewsWithIds.put(R.id.item_arraw, 7);
        sViewsWithIds.put(R.id.item_default_content, 8);
        sViewsWithIds.put(R.id.item_default_operate, 9);
        sViewsWithIds.put(R.id.item_default_image, 10);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Called when the checkbox state changes; copies the new state into the current item, and
        // does nothing while no item is set. Reading item into a local keeps the null check and
        // the call on the same reference.
        @Override
        public void onChange() {
            // Inverse of item.checked
            boolean checked = checkBox.isChecked();
            // item != null
            Liuyaobean itemLiuyaobean = item;


            if (itemLiuyaobean != null) {
                // item.setChecked(value)
                itemLiuyaobean.setChecked(checked);
            }
        }
    };
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public SwipeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the checkbox and the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SwipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, reserved for the item that setItem registers.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (EasySwipeMenuLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
                , (AppCompatCheckBox) bindings[1]
                , (ImageView) bindings[9]);
        // Clears the mapping tags on the two views that bindings write to; setRootTag then
        // attaches this binding to the root.
        this.swipeMenuLayout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any pending bit, including those set only by invalidateAll, counts as a pending
                // binding.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is tied to no item property; it passes the 0x13, 0x15 and 0x19 tests so all
            // three views refresh, and it is the one bit that attaches the checkbox listener.
            mDirtyFlags = 0x10L;
        }
        // requestRebind is called after releasing the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((Liuyaobean) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChanged(Liuyaobean itemLiuyaobean, int fieldId) {
        // Maps a property change to a dirty bit: fieldId 0 sets 0x1, the same bit as a new item,
        // so all three views refresh; 1 sets 0x2 (swipe flag); 2 sets 0x4 (checked); 4 sets 0x8
        // (checkbox visibility). Returning true lets ViewDataBinding schedule a rebind; other ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Liuyaobean Item) {
        // updateRegistration moves the change listener from the previous item to this one, so a
        // replaced item no longer marks this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            // 0x1 is part of every view mask, so a new item, or a null one, refreshes swipe,
            // checked and visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3, the item, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it must be a Liuyaobean; any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setItem((Liuyaobean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them under the lock, so a change flagged during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item is null: left swipe off, checkbox unchecked and GONE.
        boolean itemCanSwipMenu = false;
        boolean itemChecked = false;
        Liuyaobean item = this.item;
        boolean itemIsVisibility = false;

        // 0x1f covers bits 0x1 through 0x10; when none is set nothing is read from item.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 (invalidateAll) | 0x2 (canSwipMenu changed) | 0x1 (item replaced).
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.canSwipMenu
                        itemCanSwipMenu = item.isCanSwipMenu();
                    }
            }
            // 0x15 = 0x10 | 0x4 (checked changed) | 0x1.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.isChecked();
                    }
            }
            // 0x19 = 0x10 | 0x8 (visibility changed) | 0x1.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read item.isVisibility
                        itemIsVisibility = item.isVisibility();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsVisibility) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Views are written after all reads and outside the lock. For example, dirtyFlags 0x4
        // (only checked changed) passes 0x15 but fails 0x13 and 0x19, so only setChecked runs
        // below.
        if ((dirtyFlags & 0x13L) != 0) {
            this.swipeMenuLayout.setCanLeftSwipe(itemCanSwipMenu);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so writing an unchanged value does not fire the checkbox listeners again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // GONE rather than INVISIBLE, so a hidden checkbox takes up no space in the row.
            this.checkBox.setVisibility(itemIsVisibility ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The plain change listener is null; checkedListener is the inverse listener, and
            // through its onChange each user toggle is written back to item.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }

}
