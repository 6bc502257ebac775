/*
 * The parsed answer of the category query: a return code, a message and the root of the category
 * tree. ChannelStore.allChannels and CookCategoryActivity walk this tree level by level.
 */
package com.dalvevia.bk.model.entity.CookEntity.subscriberEntity;

import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo1;
import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo2;

public class CategorySubscriberResultInfo {
    private String retCode;
    private String msg;
    /** The root category; its children are the first level, theirs the second. */
    private CategoryChildInfo1<CategoryChildInfo1<CategoryChildInfo2>> result;

    public String getRetCode() {
        return retCode;
    }

    public CategoryChildInfo1<CategoryChildInfo1<CategoryChildInfo2>> getResult() {
        return result;
    }
}
