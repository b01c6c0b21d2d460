/*
 * RecyclerView adapter that lays out header views, then data items, then footer views in one
 * position range. Header and footer views are stored in SparseArrays keyed by view types taken
 * from counters that start at 10000 and 20000. onCreateViewHolder looks the viewType up in those
 * maps, and otherwise inflates attachLayoutId with data binding. onBindViewHolder subtracts the
 * header count and passes the item to bindData. Header and footer changes call
 * notifyDataSetChanged, but the data methods do not notify, so callers must notify after changing
 * data. When a grid layout is used, headers and footers take a full row.
 */
package com.wb.em.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VB extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 数据集合
    protected List<T> datas = new ArrayList<>();

    private final SparseArray<View> headerViews = new SparseArray<>();// 页眉View
    private final SparseArray<View> footViews = new SparseArray<>(); // 页脚View
    /**
     * The counters only grow, so a view that is removed and added again gets a new view type.
     */
    private int itemHeaderRange = 10000; // 页眉视图类型起始值，自增保证唯一
    private int itemFooterRange = 20000; // 页脚视图类型起始值，自增保证唯一

    /**
     * 初始化数据源
     *
     * @param values 数据
     */
    public void initDatas(List<T> values) {
        // Null or empty input returns early and keeps the old contents rather than clearing them.
        if (values == null) return;
        if (values.size() <= 0) return;
        // Replaces the contents; the caller still has to notify the adapter.
        if (datas.size() > 0) {
            datas.clear();
        }
        datas.addAll(values);
    }

    public void addDatas(Collection<T> values) {
        if (values == null || values.size() <= 0) return;
        datas.addAll(values);
    }

    public void addData(T value) {
        if (value == null) return;
        datas.add(value);
    }

    public void addData(int index, T value) {
        if (value == null) return;
        datas.add(index, value);
    }

    public void setData(int index, T value) {
        if (value == null) return;
        datas.set(index, value);
    }

    public void removeData(int index) {
        datas.remove(index);
    }

    /**
     * Removes the first element equal to value. With T as Integer, an int argument selects
     * removeData(int index) instead.
     */
    public void removeData(T value) {
        if (value == null) return;
        datas.remove(value);
    }

    public void clearData() {
        datas.clear();
    }

    @Nullable
    public T getData(int position) {
        // Returns null only when the list is empty; an out-of-range position on a non-empty list
        // still throws.
        return datas.size() > 0 ? datas.get(position) : null;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int indexOf(T value) {
        return datas.indexOf(value);
    }

    /**
     * 创建ViewHolder布局绑定
     *
     * @param parent   parent
     * @param viewType viewType
     * @return ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null if inflation throws, because the exception is only printed.
        RecyclerView.ViewHolder viewHolder = null;
        try {
            if (headerViews.indexOfKey(viewType) >= 0) {
                View v = headerViews.get(viewType);
                // Header and footer views are forced to full width and wrap-content height each
                // time a holder is made for them.
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new HeaderViewHolder(v);
            }
            if (footViews.indexOfKey(viewType) >= 0) {
                View v = footViews.get(viewType);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FootViewHolder(v);
            }
            VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), attachLayoutId(), parent, false);
            viewHolder = new BaseRecyclerViewHolder<>(binding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    // 头部和底部不调用bindData
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders are never passed to bindData.
        if (isHeaderView(position)) return;

        if (isFootView(position)) return;

        if (holder instanceof BaseRecyclerViewHolder) {
            // With 2 headers, adapter position 5 maps to list index 3.
            int realPosition = getRealPositionForPosition(position);
            VB binding = ((BaseRecyclerViewHolder<VB>) holder).getViewDataBinding();
            bindData(binding, realPosition, datas.get(realPosition));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size() + getHeadersViewCount() + getFootersViewCount();
    }

    public int getHeadersViewCount() {
        return headerViews.size();
    }

    public int getFootersViewCount() {
        return footViews.size();
    }

    /**
     * 获取原始的数据量
     *
     * @return int
     */
    public int getOriginalItemCount() {
        // Adds the counts and then subtracts them, so this equals datas.size().
        return getItemCount() - getHeadersViewCount() - getFootersViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            // SparseArray keeps keys in ascending order, so header positions 0, 1, … map to keys
            // 10000, 10001, … in the order the views were added.
            return headerViews.keyAt(position);
        }
        if (isFootView(position)) {
            // With 1 header and 3 items, position 4 gives footer index 4 − 3 − 1 = 0.
            int footPosition = position - getOriginalItemCount() - getHeadersViewCount();
            return footViews.keyAt(footPosition);
        }
        // Receives the list index. Subclasses that override getAdapterItemViewType must not return
        // a header or footer key, or onCreateViewHolder will return that header or footer instead.
        return getAdapterItemViewType(position - getHeadersViewCount());
    }

    public int getAdapterItemViewType(int position) {
        // The RecyclerView default returns 0 for every position.
        return super.getItemViewType(position);
    }

    public void addHeaderView(View v) {
        // SparseArray.indexOfValue compares by reference, so adding the same View instance again
        // does nothing.
        if (headerViews.indexOfValue(v) < 0) {
            headerViews.put(itemHeaderRange++, v);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View v) {
        int index = headerViews.indexOfValue(v);
        if (index >= 0) {
            headerViews.removeAt(index);
            notifyDataSetChanged();
        }
    }

    public void addFootView(View v) {
        if (footViews.indexOfValue(v) < 0) {
            footViews.put(itemFooterRange++, v);
            notifyDataSetChanged();
        }
    }

    public void removeFootView(View v) {
        int index = footViews.indexOfValue(v);
        if (index >= 0) {
            footViews.removeAt(index);
            notifyDataSetChanged();
        }
    }

    public void clearFootView() {
        this.footViews.clear();
        notifyDataSetChanged();
    }

    public void clearHeaderView() {
        this.headerViews.clear();
        notifyDataSetChanged();
    }

    private boolean isHeaderView(int position) {
        return position < getHeadersViewCount();
    }

    private boolean isFootView(int position) {
        // Any position past headers plus data is a footer, including positions beyond the footer
        // count.
        return position >= (getHeadersViewCount() + datas.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // 头部和底部都需要满足一行占满
        WrapperUtils.onAttachedToRecyclerView(this, recyclerView, (gridLayoutManager, spanSizeLookup, position) -> {
            int itemViewType = getItemViewType(position);
            if (headerViews.indexOfKey(itemViewType) >= 0) {
                return gridLayoutManager.getSpanCount();
            }
            if (footViews.indexOfKey(itemViewType) >= 0) {
                return gridLayoutManager.getSpanCount();
            }
            if (spanSizeLookup != null) return spanSizeLookup.getSpanSize(position);
            return 1;
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only header and footer holders are passed to WrapperUtils.setFullSpan; data holders keep
        // their normal span.
        int position = holder.getLayoutPosition();
        if (isHeaderView(position) || isFootView(position)) {
            WrapperUtils.setFullSpan(holder);
        }
    }

    /**
     * 由position获取数据集合的index
     *
     * @param position 位置
     * @return index = position - getHeadersViewCount();
     */
    public int getRealPositionForPosition(int position) {
        // Inverse of the header offset: position 3 with 2 headers gives index 1.
        return position - getHeadersViewCount();
    }

    /**
     * 子类需要重写的布局绑定和数据绑定
     *
     * @return 布局id
     */
    public abstract int attachLayoutId();

    /**
     * 布局数据的绑定
     *
     * @param viewBinding 布局绑定对象，VB继承于ViewDataBinding
     * @param position    下标
     * @param value       值
     */
    public abstract void bindData(VB viewBinding, int position, T value);

    /**
     * Header and footer holders carry no binding, which is why onBindViewHolder checks for
     * BaseRecyclerViewHolder before casting.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
