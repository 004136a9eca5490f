/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and routes both gestures to one listener. A scroll
 * listener fires onLoadMore when a downward scroll reaches the bottom, guarded by loadingMore
 * until the caller calls stopLoadingMore. When a header is set, the user's adapter is wrapped in
 * HeaderAdapter, which shifts every position by one. The grid span lookup reads the header field
 * at layout time, so setGridLayout and addHeaderView may be called in either order.
 */
package com.nornevel.metals.fivemetals.widget.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pull-to-refresh list: a RecyclerView inside a SwipeRefreshLayout. onLoadMore fires once when the list is
 * scrolled to its end, and not again until stopLoadingMore. A header view, if added, spans the whole grid row.
 */
public class MultiRecycleView extends SwipeRefreshLayout {
    /**
     * Negative, so the wrapped adapter's own view types must not use this value.
     */
    private static final int TYPE_HEADER = -100;
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private View header;
    private OnMutilRecyclerViewListener listener;
    /**
     * loadMoreable switches paging on or off; loadingMore blocks repeat calls while one page is
     * loading.
     */
    private boolean loadMoreable = true, loadingMore;

    public MultiRecycleView(Context context) {
        this(context, null);
    }

    public MultiRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(0xFFE53935);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // dy > 0 means a downward scroll; canScrollVertically(1) being false means the
                // last item is reached.
                if (dy > 0 && loadMoreable && !loadingMore && listener != null && !rv.canScrollVertically(1)) {
                    // Set before the callback so scroll events during the load do not fire
                    // onLoadMore again.
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The unwrapped adapter is kept so addHeaderView can wrap it again later.
        this.adapter = adapter;
        recyclerView.setAdapter(header == null ? adapter : new HeaderAdapter(adapter));
    }

    public void setGridLayout(int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a header and spanCount 3, position 0 takes all 3 columns and each item
                // takes 1.
                return header != null && position == 0 ? spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
    }

    public void addHeaderView(View view) {
        header = view;
        if (view.getLayoutParams() == null) {
            // Without params the header would not be full width inside the RecyclerView.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Rewraps an adapter set earlier; an adapter set later is wrapped by setAdapter itself.
        if (adapter != null) setAdapter(adapter);
    }

    public void setLoadMoreable(boolean loadMoreable) {
        this.loadMoreable = loadMoreable;
    }

    public void setOnMutilRecyclerViewListener(OnMutilRecyclerViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void stopLoadingMore() {
        // Must be called after each page, or onLoadMore never fires again.
        loadingMore = false;
    }

    public interface OnMutilRecyclerViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Puts the header at position 0 in front of the wrapped adapter's items. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        HeaderAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Any change in the inner adapter refreshes everything, because its positions are
            // offset by one here.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra for the header, so an empty inner list still shows the header.
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 3 here is inner position 2.
            return position == 0 ? TYPE_HEADER : inner.getItemViewType(position - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            if (viewType == TYPE_HEADER) return new RecyclerView.ViewHolder(header) {
            };
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header is a fixed view and has nothing to bind.
            if (position > 0) inner.onBindViewHolder(holder, position - 1);
        }
    }
}
