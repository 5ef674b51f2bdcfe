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

import java.util.ArrayList;
import java.util.List;

public class SweetSheet {
    /** Hears entry clicks; returning true closes the sheet. */
    public interface a_2 {
        boolean a(int position, S.a_2 entry);
    }

    private final ViewGroup parent;
    private final List<S.a_2> entries = new ArrayList<>();
    private int textColor;
    private boolean backgroundClickEnable = true;
    private g_2 delegate = new g_2();
    private e_2 effect;
    private a_2 listener;
    private View background, sheet;

    public SweetSheet(ViewGroup parent) {
        this.parent = parent;
    }

    /** Whether a click beside the sheet closes it. */
    public void e(boolean enable) {
        backgroundClickEnable = enable;
    }

    /** The entries of a menu resource, titled in textColor. */
    public void h(int menuRes, int textColor) {
        Menu menu = new PopupMenu(parent.getContext(), parent).getMenu();
        new MenuInflater(parent.getContext()).inflate(menuRes, menu);
        entries.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            entries.add(new S.a_2(item.getTitle(), item.getIcon()));
        }
        this.textColor = textColor;
    }

    public void g(g_2 delegate) {
        this.delegate = delegate;
    }

    public void f(e_2 effect) {
        this.effect = effect;
    }

    public void j(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the sheet at the bottom of the parent. */
    public void l() {
        if (sheet != null) return;
        background = new View(parent.getContext());
        if (effect != null) effect.a(background, delegate.maskColor);
        if (backgroundClickEnable) background.setOnClickListener(v -> dismiss());
        parent.addView(background, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheet = delegate.create(parent.getContext(), entries, textColor, position -> {
            if (listener != null && listener.a(position, entries.get(position))) dismiss();
        });
        ViewGroup.LayoutParams lp;
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, delegate.u());
            rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp = rl;
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, delegate.u(), Gravity.BOTTOM);
        }
        parent.addView(sheet, lp);
        sheet.setTranslationY(delegate.u());
        sheet.animate().translationY(0).setDuration(300);
    }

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
