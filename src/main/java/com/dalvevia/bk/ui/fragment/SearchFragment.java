/*
 * Searches recipes by name and keeps the history of names in private SharedPreferences as a Gson
 * JSON array. Each search moves its name to the front of the history, saves it, redraws the tags,
 * then opens the result screen. Tapping a tag runs the same search again.
 */
package com.dalvevia.bk.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.activity.CookSearchResultActivity;
import com.dalvevia.bk.ui.component.tagCloudLayout.TagCloudLayout;
import com.dalvevia.bk.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Searches recipes by name and keeps the names searched, newest first.
 */
public class SearchFragment extends Fragment {
    @BindView(R.id.content)
    public View content;
    @BindView(R.id.edit_lay)
    public View editLay;
    @BindView(R.id.edit_search)
    public EditText editSearch;
    @BindView(R.id.img_search)
    public ImageView imgvSearch;
    @BindView(R.id.items)
    public View items;
    @BindView(R.id.tag_history)
    public TagCloudLayout tagHistory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        showHistory();
        return view;
    }

    public void onClickSearch() {
        // The text is trimmed, so a name of only spaces counts as empty.
        search(editSearch.getText().toString().trim());
    }

    private void search(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getContext(), R.string.toast_msg_search_empty);
            return;
        }
        List<String> history = getHistory();
        // Removing first keeps each name once; with history [a, b], a search for b gives [b, a].
        history.remove(name);
        history.add(0, name);
        // apply() writes to disk later but updates the in-memory preferences at once, so
        // showHistory() right after already sees the new list.
        preferences().edit().putString("history", new Gson().toJson(history)).apply();
        showHistory();
        CookSearchResultActivity.start(getActivity(), name);
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
    }

    private List<String> getHistory() {
        // Falls back to an empty JSON array when nothing is saved. The copy into an ArrayList is
        // needed because Arrays.asList returns a fixed-size list that search() could not change.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(preferences().getString("history", "[]"), String[].class)));
    }

    private void showHistory() {
        List<String> history = getHistory();
        // The history section is hidden while there are no names.
        items.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        tagHistory.removeAllViews();
        // Converts 8 dp to pixels for the screen's density.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (final String name : history) {
            TextView tag = new TextView(getContext());
            tag.setText(name);
            tag.setPadding(padding, padding, padding, padding);
            tag.setOnClickListener(v -> search(name));
            tagHistory.addView(tag);
        }
    }
}
