/*
 * Lists stored collection rows. Each row is turned back into a CookDetail when bound, showing the
 * stored name and the recipe image. A tap passes the image view and the recipe to the listener for
 * the detail screen's shared transition. A long press asks the listener to delete the row, and
 * removeItem then drops it from the list.
 */
package com.dalvevia.bk.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CookDetail;
import com.dalvevia.bk.model.entity.tb_cook.TB_CookDetail;
import com.dalvevia.bk.model.store.CollectionStore;
import com.dalvevia.bk.util.ImageLoader;

public class CookCollectionListAdapter extends BaseListAdapter<TB_CookDetail> {
    private ItemListener listener;

    public CookCollectionListAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TB_CookDetail> onCreateViewHolder(ViewGroup parent) {
        return new BaseViewHolder<TB_CookDetail>(parent.getContext(), parent, R.layout.item_cook_list) {
            ImageView imgvCook = itemView.findViewById(R.id.img_cook);
            TextView textName = itemView.findViewById(R.id.text_name);

            @Override
            public void bind(final TB_CookDetail row) {
                // The stored JSON is parsed again on every bind.
                final CookDetail detail = CollectionStore.getInstance().toCookDetail(row);
                textName.setText(row.name);
                new ImageLoader().target(imgvCook).load(detail.getRecipe().getImg());
                itemView.setOnClickListener(v -> listener.onItemClick(imgvCook, detail));
                itemView.setOnLongClickListener(v -> {
                    listener.onDeleteRequest(row);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }
        };
    }

    public void removeItem(TB_CookDetail row) {
        // indexOf compares by identity because TB_CookDetail has no equals, so pass the same
        // instance the listener received.
        int position = data.indexOf(row);
        data.remove(position);
        // Notifies only this row, so the rest of the list stays in place and the removal can
        // animate.
        notifyItemRemoved(position);
    }

    public interface ItemListener {
        void onItemClick(View sharedView, CookDetail item);

        void onDeleteRequest(TB_CookDetail tbCookDetail);
    }
}
