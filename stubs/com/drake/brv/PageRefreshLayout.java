// Replacement for BRV's PageRefreshLayout (com.drake.brv): pull-to-refresh (androidx SwipeRefreshLayout), load-more at the list end, empty/loading states.
package com.drake.brv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BRV's PageRefreshLayout keeps a page index for paged loading; this one has none, so callers must
 * count pages themselves.
 */
public class PageRefreshLayout extends SwipeRefreshLayout {
    private Function1<PageRefreshLayout, Unit> onRefresh;
    private Function1<PageRefreshLayout, Unit> onLoadMore;
    private boolean loading;
    private boolean noMoreData;
    /** Text shown while the list is empty in the empty or loading state, null when the content shows. */
    private String stateText;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final String LOADING = "加载中…";
    private RecyclerView list;

    public PageRefreshLayout(Context context) {
        this(context, null);
    }

    public PageRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setOnRefreshListener(() -> {
            if (onRefresh != null) onRefresh.invoke(this);
            else setRefreshing(false);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        list = findList(this);
        if (list != null) list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
            }
        });
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private void loadMore() {
        if (onLoadMore == null || loading || noMoreData || isRefreshing()) return;
        loading = true;
        onLoadMore.invoke(this);
    }

    /** Sets what a pull (or autoRefresh) runs. */
    public void onRefresh(Function1<PageRefreshLayout, Unit> block) {
        onRefresh = block;
    }

    /** Sets what reaching the end of the list runs. */
    public void onLoadMore(Function1<PageRefreshLayout, Unit> block) {
        onLoadMore = block;
    }

    /** Ends a refresh. */
    public void finishRefresh(boolean success) {
        // success is ignored here. In BRV, false shows the refresh as failed.
        finishRefresh();
    }

    /** Ends a refresh. */
    public void finishRefresh() {
        setRefreshing(false);
        if (LOADING.equals(stateText)) setState(null);
    }

    /** Ends a load-more. */
    public void finishLoadMore(boolean success) {
        loading = false;
    }

    /** Ends a load-more and stops further ones until setNoMoreData(false) or a refresh. */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Refreshes: shows the indicator and runs the refresh block. */
    public void autoRefresh() {
        setRefreshing(true);
        noMoreData = false;
        if (onRefresh != null) onRefresh.invoke(this);
    }

    /** Shows the content; hasMore allows further load-more. */
    public void showContent(boolean hasMore, Object tag) {
        // tag is ignored here, as it is in showEmpty and showLoading. BRV passes it on to its
        // state layout's callbacks.
        noMoreData = !hasMore;
        setState(null);
    }

    /** Shows the empty state. */
    public void showEmpty(Object tag) {
        setRefreshing(false);
        loading = false;
        setState("暂无数据");
    }

    /** Shows the loading state; refresh also runs the refresh block. */
    public void showLoading(Object tag, boolean refresh) {
        setState(LOADING);
        if (refresh) autoRefresh();
    }

    private void setState(String text) {
        stateText = text;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        boolean empty = list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
        // The empty and loading states are only this centred text drawn over the list, where BRV
        // switches to separate state layouts.
        if (stateText != null && empty) canvas.drawText(stateText, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
