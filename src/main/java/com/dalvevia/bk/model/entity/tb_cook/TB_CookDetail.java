/*
 * A plain mutable holder for one stored collection row.
 */
package com.dalvevia.bk.model.entity.tb_cook;

// A row of the collections table: the recipe's id, name and whole JSON.
public class TB_CookDetail {
    public String menuId;
    public String name;
    public String json;

    /**
     * No equals is defined, so lookups such as CookCollectionListAdapter.removeItem match only the
     * same instance.
     */
    public TB_CookDetail(String menuId, String name, String json) {
        this.menuId = menuId;
        this.name = name;
        this.json = json;
    }
}
