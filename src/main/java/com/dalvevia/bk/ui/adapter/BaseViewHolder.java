/*
 * Inflates the row layout for a holder and binds its annotated views; subclasses only implement
 * bind.
 */
package com.dalvevia.bk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated without attaching, since RecyclerView adds the row itself. Subclass field
        // initializers run after this constructor, so they can already use itemView.
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(T item);
}
