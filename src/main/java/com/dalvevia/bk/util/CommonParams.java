/*
 * Builds a new map on each call, holding the package name, the OS name and the device's Android
 * release, so a caller can add keys without affecting other callers.
 */
package com.dalvevia.bk.util;

import android.os.Build;

import java.util.HashMap;

/**
 * The values that every ad config request sends.
 */
public class CommonParams {
    public static HashMap<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pkg", "com.dalvevia.bk");
        params.put("os", "android");
        params.put("osv", Build.VERSION.RELEASE);
        return params;
    }
}
