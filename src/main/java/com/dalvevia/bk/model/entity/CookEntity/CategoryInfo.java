/*
 * A category's id and display name.
 */
package com.dalvevia.bk.model.entity.CookEntity;

public class CategoryInfo {
    private String ctgId;
    private String name;

    public String getCtgId() {
        return ctgId;
    }

    public String getName() {
        return name;
    }

    /**
     * ArrayAdapter displays each item's toString(), so the channel grids in CookChannelActivity
     * show this name.
     */
    @Override
    public String toString() {
        return name;
    }
}
