/*
 * Base for list pages: a subclass supplies the two row-text functions to the constructor, a Single
 * of items, and the click action. The view is built with the refresh layout showing loading. Each
 * onResume subscribes to loadItems again, and each onPause disposes that subscription, so a result
 * that arrives after a pause is dropped. A successful load goes through showItems, which a
 * subclass may override, for example to treat some results as errors.
 */
package com.teltavik.completereader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.R;
import com.teltavik.completereader.widget.CustomGridLayoutManager;
import com.teltavik.completereader.widget.ListDividerDecoration;
import com.teltavik.completereader.widget.RefreshLayout;

import java.util.List;
import java.util.function.Function;

import adapter.SimpleListAdapter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * A page that lists what loadItems() gives, loaded again each time the page is resumed; a row
 * click goes to onItemClick.
 */
public abstract class BaseListFragment<T> extends Fragment {
    protected final SimpleListAdapter<T> adapter;
    protected RefreshLayout refreshLayout;
    private Disposable disposable;

    protected BaseListFragment(Function<T, String> title, Function<T, String> subtitle) {
        adapter = new SimpleListAdapter<>(title, subtitle);
    }

    protected abstract Single<List<T>> loadItems();

    protected abstract void onItemClick(T item);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The click is turned into the item itself, so subclasses never handle positions.
        adapter.setOnItemClickListener((itemView, position) -> onItemClick(adapter.getItem(position)));
        refreshLayout = view.findViewById(R.id.rl_refresh);
        refreshLayout.showLoading();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription on each resume reloads the list every time the page comes back into
        // view, not only the first time.
        disposable = loadItems().subscribe(this::showItems, error -> refreshLayout.showError());
    }

    protected void showItems(List<T> items) {
        adapter.setItems(items);
        refreshLayout.showFinish();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.dispose();
    }
}
