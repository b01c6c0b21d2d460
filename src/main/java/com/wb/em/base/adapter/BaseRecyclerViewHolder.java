/*
 * Keeps the data binding of an inflated item layout and gives its root to RecyclerView, so the
 * adapter can read the binding back when binding.
 */
package com.wb.em.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VB viewDataBinding;

    public BaseRecyclerViewHolder(VB viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public VB getViewDataBinding() {
        return viewDataBinding;
    }
}
