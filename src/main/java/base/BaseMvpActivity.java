/*
 * The presenter is created and attached before super.onCreate runs. Every hook of BaseActivity,
 * from initData on, can therefore already use it.
 */
package base;

import android.os.Bundle;

/**
 * A screen with a presenter: bindPresenter() gives it, attached to this view before the
 * screen's logic runs and detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BaseMvpActivity.Presenter> extends BaseActivity {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = bindPresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached only after the screen's own teardown, so that teardown can still reach the
        // presenter.
        presenter.detachView();
    }

    protected abstract P bindPresenter();

    public interface Presenter<V> {
        void attachView(V view);

        void detachView();
    }
}
