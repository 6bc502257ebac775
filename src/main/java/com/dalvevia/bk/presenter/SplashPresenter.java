/*
 * A presenter whose start only tells its view that it is attached; the context it receives is
 * stored beside the view.
 */
package com.dalvevia.bk.presenter;

import android.content.Context;

import com.dalvevia.bk.base.BaseView;

public class SplashPresenter implements BasePresenter {
    private Context context;
    private BaseView view;

    public SplashPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void start() {
        view.onViewAttached();
    }
}
