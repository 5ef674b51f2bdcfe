/*
 * Subclasses call setContentLayout, then initViews to build one clickable TextView per tab title,
 * then initData to open the tab at currentPosition. Each tab's fragment is made once by
 * createTabFragment, added to the container under the tag "tab" plus its index, and then only
 * hidden or shown, so fragments keep their state when the user switches tabs. The tabs' colours
 * follow the selected tab through onTabChanged.
 */
package com.quametec.ptym.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.quametec.ptym.ActivityHostContract;
import com.quametec.ptym.R;

/**
 * Base of a screen with a title bar and a row of tabs, each showing the fragment that
 * createTabFragment gives for it. The layout holds the views tab_title, tab_top_right, tab_bar
 * and tab_fragment_container.
 */
public abstract class BaseTabActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Not applied on its own; a subclass calls setup when it wants the coloured bar.
     */
    protected final StatusBarHelper statusBarHelper = new StatusBarHelper();
    /**
     * Index of the open tab; it starts at 0 and is updated by selectTab only after the fragment
     * transaction has committed.
     */
    protected int currentPosition = 0;
    /**
     * Filled by initViews; selectTab and onTabChanged read it, so initViews must run before any
     * tab is selected.
     */
    private TextView[] tabViews;

    protected abstract Fragment createTabFragment(int index);

    protected abstract String[] getTabTitles();

    @Nullable
    public abstract String getTitleName();

    @Nullable
    public String getSubtitle() {
        return null;
    }

    @Nullable
    public String getHint() {
        return null;
    }

    /** Stands for onCreate: creates the activity and sets its layout with the bottom-fling host. */
    protected void setContentLayout(Bundle savedInstanceState, int layoutResID, ActivityHostContract.ActivityHost host) {
        // super here is BaseAppCompatActivity, so this runs the framework's onCreate and then the
        // layout setup with the fling host.
        super.onCreate(savedInstanceState);
        setContentView(layoutResID, host);
    }

    /** Shows the title (and subtitle) and builds one tab per title. */
    @Override
    public void initViews() {
        super.initViews();
        String subtitle = getSubtitle();
        ((TextView) findViewById(R.id.tab_title)).setText(TextUtils.isEmpty(subtitle)
                ? getTitleName() : getTitleName() + "\n" + subtitle);
        String[] titles = getTabTitles();
        LinearLayout tabBar = findViewById(R.id.tab_bar);
        // The tab array matches the titles one to one, so an index from a tab's tag is always
        // valid here.
        tabViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            tabViews[i] = new TextView(context);
            tabViews[i].setText(titles[i]);
            tabViews[i].setGravity(Gravity.CENTER);
            tabViews[i].setPadding(0, 24, 0, 24);
            // The index travels in the tag; onClick reads it back to know which tab was pressed.
            tabViews[i].setTag(i);
            tabViews[i].setOnClickListener(this);
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tabViews[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Opens the first tab. */
    @Override
    public void initData() {
        super.initData();
        // initViews must have run, since selectTab marks a tab in tabViews.
        selectTab(currentPosition);
    }

    public void initSystemBar() { }

    @Override
    public void onClick(View v) {
        // Other views that use this activity as their click listener have no Integer tag and are
        // ignored here.
        if (v.getTag() instanceof Integer) {
            selectTab((Integer) v.getTag());
        }
    }

    private void selectTab(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Null means this tab has never been opened, so its fragment is made below.
        Fragment fragment = manager.findFragmentByTag("tab" + position);
        // Every other fragment in the manager is hidden, not only tab fragments, so only the
        // chosen one stays visible.
        for (Fragment other : manager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        if (fragment == null) {
            transaction.add(R.id.tab_fragment_container, createTabFragment(position), "tab" + position);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change at once, so getCurrentFragment finds the new fragment right
        // after this call.
        transaction.commitNow();
        currentPosition = position;
        onTabChanged(tabViews[position], position, 0);
    }

    /** Marks the chosen tab; scrollState is 0 (idle) since tabs switch without scrolling. */
    public void onTabChanged(TextView tabView, int position, int scrollState) {
        for (TextView tab : tabViews) {
            tab.setSelected(tab == tabView);
            // The chosen tab takes colorPrimary and the others grey; for example, choosing tab 1
            // of three greys tabs 0 and 2.
            tab.setTextColor(tab == tabView ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.GRAY);
        }
    }

    public Fragment getCurrentFragment() {
        // Null when the tab at currentPosition has not been opened yet.
        return getSupportFragmentManager().findFragmentByTag("tab" + currentPosition);
    }

    public ImageView createTopRightImageView(Context context, Drawable drawable) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Padding is in pixels, not dp, so the icon's margin looks smaller on denser screens.
        imageView.setPadding(24, 24, 24, 24);
        return imageView;
    }

    /**
     * The view joins tab_top_right after anything already there and is returned so the caller can
     * keep a handle on it.
     */
    public View addTopRightView(View view) {
        ((ViewGroup) findViewById(R.id.tab_top_right)).addView(view);
        return view;
    }

    /** Colours the status bar of a tab screen and keeps the content below it. */
    public static class StatusBarHelper {
        public void setup(Activity activity) {
            // fitsSystemWindows keeps the content from being drawn under the coloured status bar.
            ImmersionBar.with(activity).statusBarColor(R.color.colorPrimaryDark).fitsSystemWindows(true).init();
        }
    }
}
