/*
 * Saves and loads the user's chosen channels as one JSON array in a private preferences file. It
 * also derives every possible channel from a category answer. CookChannelActivity reads the saved
 * list, edits it and writes it back in display order.
 */
package com.dalvevia.bk.model.store;

import android.content.Context;

import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo1;
import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo2;
import com.dalvevia.bk.model.entity.CookEntity.CategoryInfo;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.CategorySubscriberResultInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My channels, in their order: second-level categories kept in the app's preferences.
 */
public class ChannelStore {
    private static final String KEY = "channels";

    // null while none has been kept yet
    public static List<CategoryInfo> getChannels(Context context) {
        // The file and the key share one name. Wrapping in a new ArrayList gives a list that can
        // grow and shrink, which Arrays.asList alone cannot. A saved empty list comes back empty,
        // not null.
        String json = context.getSharedPreferences(KEY, Context.MODE_PRIVATE).getString(KEY, null);
        return json == null ? null : new ArrayList<>(Arrays.asList(new Gson().fromJson(json, CategoryInfo[].class)));
    }

    public static void saveChannels(Context context, List<CategoryInfo> channels) {
        // apply() writes in the background, so this returns before the data reaches disk.
        context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(channels)).apply();
    }

    // Every second-level category: the channels one can have.
    public static List<CategoryInfo> allChannels(CategorySubscriberResultInfo info) {
        List<CategoryInfo> channels = new ArrayList<>();
        // Order follows the tree: all children of the first parent come first, then those of the
        // next. For example, parents with 3 and 4 children give 7 channels. A category listed
        // under two parents appears twice.
        for (CategoryChildInfo1<CategoryChildInfo2> first : info.getResult().getChilds()) {
            for (CategoryChildInfo2 second : first.getChilds()) {
                channels.add(second.getCategoryInfo());
            }
        }
        return channels;
    }
}
