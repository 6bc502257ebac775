/*
 * A single callback that a presenter calls on its view; SplashPresenter.start calls it.
 */
package com.dalvevia.bk.base;

public interface BaseView {
    void onViewAttached();
}
