/*
 * Stores collected recipes in one SQLite table keyed by recipe id; each row holds the name and the
 * whole recipe as Gson JSON. A single shared instance is made on first use. CookDetailActivity
 * adds to it, and the collection list reads the rows, turns them back into CookDetail and removes
 * them.
 */
package com.dalvevia.bk.model.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvevia.bk.CookApplication;
import com.dalvevia.bk.model.entity.CookEntity.CookDetail;
import com.dalvevia.bk.model.entity.tb_cook.TB_CookDetail;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected recipes, kept in the app's SQLite database.
 */
public class CollectionStore extends SQLiteOpenHelper {
    private static CollectionStore instance = null;
    private Gson gson = new Gson();

    private CollectionStore() {
        // Uses the context that CookApplication keeps, so the first getInstance must come after
        // the application's onCreate.
        super(CookApplication.getContext(), "cook.db", null, 1);
    }

    public static CollectionStore getInstance() {
        if (instance == null) {
            instance = new CollectionStore();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE collection (menuId TEXT PRIMARY KEY, name TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns false when the recipe is collected already.
     */
    public boolean add(CookDetail detail) {
        ContentValues values = new ContentValues();
        values.put("menuId", detail.getMenuId());
        values.put("name", detail.getName());
        values.put("json", gson.toJson(detail));
        // With CONFLICT_IGNORE, an existing menuId leaves the old row untouched and the insert
        // yields -1, so collecting a recipe twice returns false.
        return getWritableDatabase().insertWithOnConflict("collection", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    public List<TB_CookDetail> getCollections() {
        List<TB_CookDetail> result = new ArrayList<>();
        // Ordering by rowid returns rows in the order they were added. A null column list selects
        // every column in table order, which the index reads below rely on (0 menuId, 1 name, 2
        // json). The try block closes the cursor.
        try (Cursor cursor = getReadableDatabase().query("collection", null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                result.add(new TB_CookDetail(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return result;
    }

    public void remove(CookDetail detail) {
        // Matches on the recipe id only; an id that is not stored changes nothing.
        getWritableDatabase().delete("collection", "menuId = ?", new String[]{detail.getMenuId()});
    }

    public CookDetail toCookDetail(TB_CookDetail row) {
        return gson.fromJson(row.json, CookDetail.class);
    }
}
