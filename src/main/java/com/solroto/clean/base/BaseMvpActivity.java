package com.solroto.clean.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import di.ActivityComponent;
import di.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * A screen with a presenter: it shows getLayoutId(), binds its views with ButterKnife, has its
 * presenter injected, then calls initView().
 */
public abstract class BaseMvpActivity<P> extends FragmentActivity {
    @Inject
    public P mPresenter;

    private Unbinder unbinder;

    public abstract void inject(ActivityComponent component);

    public abstract int getLayoutId();

    public abstract void initView();

    /** Called when the screen's data cannot be loaded. */
    public abstract void netError();

    /**
     * The order matters. ButterKnife needs the content view in place to find views, and injection
     * comes before initView so mPresenter is set when initView runs; it is null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Each onCreate builds a new component, so a recreated screen gets its presenter injected
        // again.
        inject(DaggerActivityComponent.create());
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields ButterKnife set.
        unbinder.unbind();
    }
}
