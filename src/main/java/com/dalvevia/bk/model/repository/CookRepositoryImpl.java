/*
 * Serves cook categories, menu searches and ad config as RxJava Observables. Each call asks the
 * shared RetrofitClient for a CookApi proxy and passes the arguments straight through. The
 * category and search calls add a fixed key string as their first argument, while fetchAds sends
 * the caller's map as given.
 */
package com.dalvevia.bk.model.repository;

import com.dalvevia.bk.model.api.CookApi;
import com.dalvevia.bk.model.api.CookApiClient;
import com.dalvevia.bk.model.network.RetrofitClient;
import com.dalvevia.bk.model.entity.AdEntity;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.CategorySubscriberResultInfo;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.SearchCookMenuSubscriberResultInfo;
import com.google.gson.Gson;

import java.util.HashMap;

import rx.Observable;

public class CookRepositoryImpl implements CookApiClient {
    private static CookRepositoryImpl instance = null;
    private Gson gson = new Gson();

    private CookRepositoryImpl() {
    }

    /**
     * Creates the single instance lazily on the first call; later calls return that same object.
     */
    public static CookRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new CookRepositoryImpl();
        }

        return instance;
    }

    @Override
    public Observable<CategorySubscriberResultInfo> getCategories() {
        // A new CookApi proxy is built on every call, and nothing is sent here. The returned
        // Observable issues the request only when it is subscribed.
        return RetrofitClient.getInstance().createService(CookApi.class).getCategories("YOUR_APP_KEY");
    }

    @Override
    public Observable<SearchCookMenuSubscriberResultInfo> searchCookMenus(String category, int page, int size) {
        return RetrofitClient.getInstance().createService(CookApi.class).searchMenus("YOUR_APP_KEY", category, page, size);
    }

    @Override
    public Observable<SearchCookMenuSubscriberResultInfo> searchCookMenuList(String name, int page, int size) {
        return RetrofitClient.getInstance().createService(CookApi.class).searchMenusByName("YOUR_APP_KEY", name, page, size);
    }

	/**
	 * params reaches getAds unchanged, so every key and value is whatever the caller put in.
	 */
	public Observable<AdEntity> fetchAds(HashMap<String, String> params) {
		return RetrofitClient.getInstance().createService(CookApi.class).getAds(params);
	}
}
