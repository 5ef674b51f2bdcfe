// Replacement for SweetSheet's ViewPagerDelegate (com.mingle.sweetpick): the menu as swipeable pages of 2 x 4 entries.
package com.mingle.sweetpick;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mingle.entity.MenuEntity;

import java.util.List;

public class ViewPagerDelegate {
    static final int COLUMNS = 4, ROWS = 2;
    private static final int ITEM_DP = 76, DOTS_DP = 16;
    int maskColor = 0x33000000;

    /** The colour laid over the parent behind the sheet. */
    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    /** Height of the sheet in pixels. */
    public int getContentHeight() {
        return dp(ROWS * ITEM_DP + DOTS_DP);
    }

    private static int dp(float value) {
        return (int) (value * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    interface OnEntry {
        void clicked(int position);
    }

    View create(Context context, final List<MenuEntity> entries, final int textColor, final OnEntry onEntry) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0x99000000);
        final int perPage = COLUMNS * ROWS, pages = (entries.size() + perPage - 1) / perPage;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                LinearLayout grid = new LinearLayout(container.getContext());
                grid.setOrientation(LinearLayout.VERTICAL);
                for (int r = 0; r < ROWS; r++) {
                    LinearLayout row = new LinearLayout(container.getContext());
                    for (int c = 0; c < COLUMNS; c++) {
                        int position = page * perPage + r * COLUMNS + c;
                        View cell = position < entries.size() ? cell(container.getContext(), entries.get(position), textColor) : new View(container.getContext());
                        if (position < entries.size()) cell.setOnClickListener(v -> onEntry.clicked(position));
                        row.addView(cell, new LinearLayout.LayoutParams(0, dp(ITEM_DP), 1));
                    }
                    grid.addView(row);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        sheet.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROWS * ITEM_DP)));
        final LinearLayout dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        for (int i = 0; i < pages; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                for (int i = 0; i < dots.getChildCount(); i++) dots.getChildAt(i).setAlpha(i == page ? 1f : 0.4f);
            }
        });
        sheet.addView(dots, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(DOTS_DP)));
        return sheet;
    }

    private static View cell(Context context, MenuEntity entry, int textColor) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(entry.icon);
        cell.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
        TextView title = new TextView(context);
        title.setText(entry.title);
        title.setTextColor(textColor);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        cell.addView(title);
        return cell;
    }
}
