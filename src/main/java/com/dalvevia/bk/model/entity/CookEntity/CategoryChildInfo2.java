/*
 * A leaf of the category tree: a second-level category with no children list.
 */
package com.dalvevia.bk.model.entity.CookEntity;

public class CategoryChildInfo2 {
    private CategoryInfo categoryInfo;

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }
}
