/*
 * The common base for the screens. It inflates the layout a subclass names and binds its annotated
 * views. It then lets the subclass create a presenter, set up its views and set up its fragments,
 * in that order.
 */
package com.dalvevia.bk.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.dalvevia.bk.presenter.BasePresenter;

public abstract class BaseActivity extends AppCompatActivity {
    protected BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView because the views exist only after inflation, and
        // initViews relies on the bound fields.
        ButterKnife.bind(this);
        presenter = createPresenter();
        initViews(savedInstanceState);
        initFragments(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected BasePresenter createPresenter() {
        return null;
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initFragments(Bundle savedInstanceState) {
    }

    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen and returns to whatever started it.
        finish();
        return true;
    }
}
