/*
 * Gives list screens one fixed onCreate order, with empty hooks for the steps a subclass fills in;
 * only getLayoutId has to be provided.
 */
package base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.teltavik.completereader.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A list screen's common steps: content view, view binding, the saved state, the toolbar as
 * support action bar, data, listeners, then the download service's binding.
 */
public abstract class BaseListActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The saved state is handed over before the toolbar and data steps, so both can build on
        // what was restored.
        initBundle(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initToolbar(toolbar);
        initData();
        initListeners();
        // Runs last, after the data and listeners exist, so whatever a subclass binds here finds
        // them already set up.
        bindDownloadService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected void initBundle(Bundle savedInstanceState) {
    }

    protected void initToolbar(@NonNull Toolbar toolbar) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow only finishes the screen; a subclass that overrides this hook without
        // calling super loses that behaviour.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void bindDownloadService() {
    }
}
