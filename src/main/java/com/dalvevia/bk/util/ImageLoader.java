/*
 * Downloads an image with one shared OkHttp client on an IO thread, decodes it, and sets it on the
 * main thread. target() must be called before load(). The URL tag ties the view to its latest
 * request, and a failed request leaves the view unchanged.
 */
package com.dalvevia.bk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads an image from its URL off the main thread and sets it on the target view.
 */
public class ImageLoader {
    private static OkHttpClient client = new OkHttpClient();
    private ImageView target;

    public ImageLoader target(ImageView imageView) {
        target = imageView;
        return this;
    }

    public void load(final String url) {
        // Copied into a local so that a later target() call on the same loader cannot redirect
        // this request's result.
        final ImageView view = target;
        view.setTag(url);
        Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // try-with-resources closes the response after decoding. decodeStream returns null
                // for bytes it cannot decode, and the subscriber skips that case.
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Bitmap bitmap) -> {
            // A recycled row may show another recipe by now.
            if (bitmap != null && url.equals(view.getTag())) {
                view.setImageBitmap(bitmap);
            }
        }, throwable -> {
        });
    }
}
