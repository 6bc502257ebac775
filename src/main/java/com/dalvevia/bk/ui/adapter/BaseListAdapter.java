/*
 * A RecyclerView adapter over a list it holds itself, with one view type. Subclasses only supply a
 * holder, and each row is bound by passing its item to that holder's bind.
 */
package com.dalvevia.bk.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> data = new ArrayList<>();

    public abstract BaseViewHolder<T> onCreateViewHolder(ViewGroup parent);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        // Returns the live internal list, not a copy.
        return data;
    }

    public void setData(List<T> data) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter; a
        // null list throws.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }
}
