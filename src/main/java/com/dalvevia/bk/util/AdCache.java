/*
 * Keeps ad entries in memory under their markId for the life of the process; they are filled from
 * a config response and read back by id.
 */
package com.dalvevia.bk.util;

import com.dalvevia.bk.model.entity.AdEntity;

import java.util.HashMap;
import java.util.List;

/**
 * The ad entries of the last config, by markId.
 */
public class AdCache {
    private static AdCache instance = null;
    private HashMap<String, AdEntity.Rts> ads = new HashMap<>();

    public static AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    public void cacheAds(List<AdEntity.Rts> rts) {
        for (AdEntity.Rts ad : rts) {
            // A later entry with the same markId replaces the earlier one, and getAd returns null
            // for an id that was never cached.
            ads.put(ad.getMarkId(), ad);
        }
    }

    public AdEntity.Rts getAd(String markId) {
        return ads.get(markId);
    }
}
