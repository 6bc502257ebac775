/*
 * A node of the category tree holds its own id and name plus a list of children; the type
 * parameter lets the same class stand for two nested levels.
 */
package com.dalvevia.bk.model.entity.CookEntity;

import java.util.ArrayList;

/**
 * A category with its children: the root of the answer and each first-level category.
 */
public class CategoryChildInfo1<T> {
    private CategoryInfo categoryInfo;
    private ArrayList<T> childs;

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public ArrayList<T> getChilds() {
        return childs;
    }
}
