/*
 * Shows categories as a list of rows, each holding up to three tappable tags. buildRows splits a
 * flat category list into CategoryRow objects in order, and the base adapter hands each row to
 * CookCategoryFirHolder for display. Tapping a tag goes through selectTag, which records the
 * choice in the adapter-wide selectedRow and in the row's selectedTag and redraws every row so the
 * highlight moves. The category id and name are then reported to the optional OnTagClickListener.
 */
package com.dalvevia.bk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo2;
import com.dalvevia.bk.model.entity.CookEntity.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class CookCategorySndAdapter extends BaseListAdapter<CookCategorySndAdapter.CategoryRow> {
    /**
     * May be null; each click handler checks it before calling.
     */
    private OnTagClickListener listener;
    /**
     * The row whose tag is currently highlighted, kept so its selection can be cleared when
     * another tag is chosen; null until the first click.
     */
    private CategoryRow selectedRow;

    public CookCategorySndAdapter(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<CategoryRow> onCreateViewHolder(ViewGroup parent) {
        return new CookCategoryFirHolder(parent.getContext(), parent);
    }

    // Groups the categories into rows of up to three entries.
    public static List<CategoryRow> buildRows(ArrayList<CategoryChildInfo2> childInfo2s) {
        List<CategoryRow> result = new ArrayList<>();
        // Example: 7 entries give fullRows 2 and lastRowCount 1, so the rows hold items 0-2, 3-5
        // and item 6 alone; an empty list yields no rows.
        int fullRows = childInfo2s.size() / 3;
        int lastRowCount = childInfo2s.size() % 3;
        if (fullRows == 0) {
            if (lastRowCount != 0) {
                CategoryRow row = new CategoryRow();
                for (int i = 0; i < lastRowCount; i++) {
                    row.addCategory(childInfo2s.get(i).getCategoryInfo());
                }
                result.add(row);
            }
        } else {
            int offset = 0;
            for (int i = 0; i < fullRows; i++) {
                result.add(new CategoryRow(childInfo2s.get(offset + 0).getCategoryInfo(),
                        childInfo2s.get(offset + 1).getCategoryInfo(),
                        childInfo2s.get(offset + 2).getCategoryInfo()));
                offset += 3;
            }
            // offset now equals fullRows * 3, so the leftover one or two entries start right after
            // the last full row.
            if (lastRowCount != 0) {
                CategoryRow row = new CategoryRow();
                for (int i = 0; i < lastRowCount; i++) {
                    row.addCategory(childInfo2s.get(offset + i).getCategoryInfo());
                }
                result.add(row);
            }
        }
        return result;
    }

    /**
     * Holds one row's three tag buttons; the generated binding class fills their fields from the
     * item_cook_category_snd layout.
     */
    class CookCategoryFirHolder extends BaseViewHolder<CategoryRow> {

        @BindView(R.id.btn_tag_1)
        public TextView btnTag1;
        @BindView(R.id.btn_tag_2)
        public TextView btnTag2;
        @BindView(R.id.btn_tag_3)
        public TextView btnTag3;

        public CookCategoryFirHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_cook_category_snd);
        }

        @Override
        public void bind(final CategoryRow row) {
            // Slots are filled in order by addCategory and buildRows, so the second and third
            // checks are nested under the first.
            if (row.first != null) {
                btnTag1.setVisibility(View.VISIBLE);
                btnTag1.setText(row.first.getName());
                // The selected state is set in both branches because recycled holders may still
                // carry the highlight from a previously bound row.
                if (row.selectedTag == 1) {
                    btnTag1.setSelected(true);
                } else {
                    btnTag1.setSelected(false);
                }
                btnTag1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is updated and a redraw requested before the listener runs, so
                        // the new selection is already recorded when the listener is called.
                        selectTag(row, 1);
                        if (listener != null) {
                            listener.onTagClick(row.first.getCtgId(), row.first.getName());
                        }
                    }
                });
                // A missing second entry implies no third, so both later buttons are hidden
                // together.
                if (row.second == null) {
                    btnTag2.setVisibility(View.GONE);
                    btnTag3.setVisibility(View.GONE);
                } else {
                    btnTag2.setVisibility(View.VISIBLE);
                    btnTag2.setText(row.second.getName());
                    if (row.selectedTag == 2) {
                        btnTag2.setSelected(true);
                    } else {
                        btnTag2.setSelected(false);
                    }
                    btnTag2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectTag(row, 2);
                            if (listener != null) {
                                listener.onTagClick(row.second.getCtgId(), row.second.getName());
                            }
                        }
                    });
                    if (row.third == null) {
                        btnTag3.setVisibility(View.GONE);
                    } else {
                        btnTag3.setVisibility(View.VISIBLE);
                        btnTag3.setText(row.third.getName());
                        if (row.selectedTag == 3) {
                            btnTag3.setSelected(true);
                        } else {
                            btnTag3.setSelected(false);
                        }
                        btnTag3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectTag(row, 3);
                                if (listener != null) {
                                    listener.onTagClick(row.third.getCtgId(), row.third.getName());
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Clears the old row's selectedTag, marks tagNum on the new row and redraws every row;
     * choosing another tag in the same row just overwrites its number, so at most one row keeps a
     * nonzero selectedTag through this path.
     */
    private void selectTag(CategoryRow row, int tagNum) {
        if (selectedRow != null) {
            selectedRow.selectedTag = 0;
        }
        row.selectedTag = tagNum;
        selectedRow = row;
        notifyDataSetChanged();
    }

    public interface OnTagClickListener {
        void onTagClick(String id, String name);
    }

    public static class CategoryRow {
        public CategoryInfo first;
        public CategoryInfo second;
        public CategoryInfo third;
        /**
         * 0 means no tag chosen; 1, 2 and 3 refer to first, second and third.
         */
        public int selectedTag = 0;

        public CategoryRow() {
        }

        public CategoryRow(CategoryInfo first, CategoryInfo second, CategoryInfo third) {
            this.first = first;
            this.second = second;
            this.third = third;
            selectedTag = 0;
        }

        /**
         * Places info in the first empty slot; once all three slots are filled, further calls are
         * ignored.
         */
        public void addCategory(CategoryInfo info) {
            if (first == null) {
                first = info;
            } else if (second == null) {
                second = info;
            } else if (third == null) {
                third = info;
            }
        }
    }
}
