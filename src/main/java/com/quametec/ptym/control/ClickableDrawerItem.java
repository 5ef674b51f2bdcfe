/*
 * Drawer row for the materialdrawer library that carries an extra ImageView icon and reports
 * clicks on it. getViewHolder builds an ItemViewHolder that caches the icon. bindView then applies
 * the stored enabled flag and background color to that icon and wires two click paths to one
 * OnItemClickListener. The listener field is read at click time, so a listener set after binding
 * still receives the events. The with* methods set the same fields as the plain setters but return
 * this cast to Item, so calls can be chained on subclasses.
 */
package com.quametec.ptym.control;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.mikepenz.materialdrawer.model.BaseViewHolder;

import java.util.List;

//A widget item with a clickable ImageView
public class ClickableDrawerItem <Item extends  ClickableDrawerItem> extends com.mikepenz.materialdrawer.model.BaseDescribeableDrawerItem<Item,ClickableDrawerItem.ItemViewHolder>{

    /**
     * Applied to the icon's enabled state on each bind, so a later change only shows at the next
     * bindView.
     */
    private boolean enabled = true;
    private int backgroundColor = Color.BLACK;
    private OnItemClickListener onItemClickListener = null;

    //region 输出类和接口
    public static class ItemFactory {
        public ItemViewHolder create(View v) {
            return new ItemViewHolder(v);
        }
    }
    public static class ItemViewHolder extends BaseViewHolder {
        private ImageView icon;

        static ImageView getIcon(ItemViewHolder holder) {
            return holder.icon;
        }

        private ItemViewHolder(View view) {
            super(view);
            // Looked up once here so bindView reaches the icon through getIcon without searching
            // the row again.
            this.icon = view.findViewById(2131296996);
        }
    }

    public interface OnItemClickListener {
        boolean onClick(View view, View icon, int desc);
    }
    //endregion


    static OnItemClickListener getClickListener(ClickableDrawerItem item) {
        return item.onItemClickListener;
    }

    @Override public ItemViewHolder getViewHolder(View v) {
        return new ItemFactory().create(v);
    }

    public void setOnItemClickListener(ClickableDrawerItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void bindView(final ItemViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        bindViewHelper(holder);

        //Handle the ImageView click callback
        ItemViewHolder.getIcon(holder).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (getClickListener(ClickableDrawerItem.this) != null) {
                    // An icon click passes the clicked view as both view and icon, and desc is
                    // always 0.
                    getClickListener(ClickableDrawerItem.this).onClick(v, v, 0);
                }
            }
        });

        //region 初始化设置
        ItemViewHolder.getIcon(holder).setEnabled(enabled);

        ItemViewHolder.getIcon(holder).setBackgroundColor(backgroundColor);
        //endregion

        // 点击整个条目时同样回调监听器
        withOnDrawerItemClickListener(new com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
                if (getClickListener(ClickableDrawerItem.this) != null) {
                    getClickListener(ClickableDrawerItem.this).onClick(view, ItemViewHolder.getIcon(holder), 0);
                }
                // Returning false leaves the click unconsumed, so the drawer's own handling still
                // runs after the listener.
                return false;
            }
        });

        // Called after the icon setup above so any post-bind hook sees the final icon state.
        onPostBindView(this, holder.itemView);
    }

    //region getter/setter
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isItemEnabled() {
        return enabled;
    }

    public void setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
    }

    public void setItemEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    //endregion

    //region 只是一种链式写法而已
    public Item withBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        // Unchecked cast, which holds when Item is the runtime type of this item.
        return (Item) this;
    }

    public Item withOnItemClickListener(ClickableDrawerItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return (Item) this;
    }

    public Item withEnabled(boolean enabled) {
        this.enabled = enabled;
        return (Item) this;
    }
    //endregion


    @Override public @LayoutRes int getLayoutRes() {
        return 2131493038;
    }

    @Override public int getType() {
        return 2131297009;
    }
}
