/*
 * Declares the category and recipe-search calls of CookApi without the key argument, so callers
 * pass only the category or the name, plus the paging.
 */
package com.dalvevia.bk.model.api;

import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.CategorySubscriberResultInfo;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.SearchCookMenuSubscriberResultInfo;

import rx.Observable;

public interface CookApiClient {
    Observable<CategorySubscriberResultInfo> getCategories();

    Observable<SearchCookMenuSubscriberResultInfo> searchCookMenus(String category, int page, int size);

    Observable<SearchCookMenuSubscriberResultInfo> searchCookMenuList(String name, int page, int size);
}
