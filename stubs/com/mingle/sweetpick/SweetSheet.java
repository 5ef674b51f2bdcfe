// Replacement for SweetSheet (com.mingle.sweetpick): a menu sheet that rises from the bottom of a parent view.
package com.mingle.sweetpick;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.mingle.entity.MenuEntity;

import java.util.ArrayList;
import java.util.List;

public class SweetSheet {
    /** Hears entry clicks; returning true closes the sheet. */
    public interface OnMenuItemClickListener {
        boolean onItemClick(int position, MenuEntity entry);
    }

    private final ViewGroup parent;
    private final List<MenuEntity> entries = new ArrayList<>();
    private int textColor;
    private boolean backgroundClickEnable = true;
    private ViewPagerDelegate delegate = new ViewPagerDelegate();
    private DimEffect effect;
    private OnMenuItemClickListener listener;
    private View background, sheet;

    public SweetSheet(ViewGroup parent) {
        this.parent = parent;
    }

    /** Whether a click beside the sheet closes it. */
    public void setBackgroundClickEnable(boolean enable) {
        backgroundClickEnable = enable;
    }

    /** The entries of a menu resource, titled in textColor. */
    public void setMenuList(int menuRes, int textColor) {
        Menu menu = new PopupMenu(parent.getContext(), parent).getMenu();
        new MenuInflater(parent.getContext()).inflate(menuRes, menu);
        entries.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            entries.add(new MenuEntity(item.getTitle(), item.getIcon()));
        }
        this.textColor = textColor;
    }

    public void setDelegate(ViewPagerDelegate delegate) {
        this.delegate = delegate;
    }

    public void setBackgroundEffect(DimEffect effect) {
        this.effect = effect;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the sheet at the bottom of the parent. */
    public void show() {
        if (sheet != null) return;
        background = new View(parent.getContext());
        if (effect != null) effect.apply(background, delegate.maskColor);
        if (backgroundClickEnable) background.setOnClickListener(v -> dismiss());
        parent.addView(background, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheet = delegate.create(parent.getContext(), entries, textColor, position -> {
            if (listener != null && listener.onItemClick(position, entries.get(position))) dismiss();
        });
        ViewGroup.LayoutParams lp;
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, delegate.getContentHeight());
            rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp = rl;
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, delegate.getContentHeight(), Gravity.BOTTOM);
        }
        parent.addView(sheet, lp);
        sheet.setTranslationY(delegate.getContentHeight());
        sheet.animate().translationY(0).setDuration(300);
    }

    /**
     * This method is private, so the sheet closes only on a background click or when the listener
     * returns true. In the library, dismiss is public and sits beside toggle and isShow.
     */
    private void dismiss() {
        final View sheetView = sheet, backgroundView = background;
        if (sheetView == null) return;
        sheet = background = null;
        sheetView.animate().translationY(sheetView.getHeight()).setDuration(300).withEndAction(() -> {
            parent.removeView(sheetView);
            parent.removeView(backgroundView);
        });
    }
}
