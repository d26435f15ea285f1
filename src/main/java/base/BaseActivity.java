/*
 * Screens subclass it and override only the hooks they need. getContentId is the one hook that is
 * required. The others do nothing by default, except the toolbar hook, which adds an up arrow that
 * finishes the screen.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.teltavik.completereader.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The screens' common steps: content view, view binding, data (first, so the toolbar can show
 * it), the toolbar as support action bar, widgets, clicks, then the screen's own logic.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding comes right after setContentView because it looks up the views the layout has
        // just created, and it comes before any hook that uses them.
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setUpToolbar(toolbar);
        initWidget();
        initClick();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after the screen's own teardown drops the references to the bound views.
        unbinder.unbind();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void setUpToolbar(Toolbar toolbar) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    protected void processLogic() {
    }
}
