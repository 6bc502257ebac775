/*
 * A presenter's single entry point; BaseActivity keeps whatever createPresenter returns.
 */
package com.dalvevia.bk.presenter;

public interface BasePresenter {
    void start();
}
