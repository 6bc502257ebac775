/*
 * Retrofit declarations of the remote recipe service. Each method becomes a GET request whose
 * annotated arguments are sent as query parameters, and the parsed body arrives as an RxJava
 * Observable. Both searches use the same path: one filters by category id ("cid"), the other by
 * recipe name ("name"), and each takes a page number and a page size.
 */
package com.dalvevia.bk.model.api;

import com.dalvevia.bk.model.entity.AdEntity;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.CategorySubscriberResultInfo;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.SearchCookMenuSubscriberResultInfo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface CookApi {
    @GET("category/query")
    Observable<CategorySubscriberResultInfo> getCategories(@Query("key") String key);

    @GET("menu/search")
    Observable<SearchCookMenuSubscriberResultInfo> searchMenus(@Query("key") String key, @Query("cid") String cid, @Query("page") int page, @Query("size") int size);

    @GET("menu/search")
    Observable<SearchCookMenuSubscriberResultInfo> searchMenusByName(@Query("key") String key, @Query("name") String name, @Query("page") int page, @Query("size") int size);

    /**
     * Every entry of the map is sent as its own query parameter.
     */
    @GET("ad/config")
    Observable<AdEntity> getAds(@QueryMap Map<String, String> params);
}
