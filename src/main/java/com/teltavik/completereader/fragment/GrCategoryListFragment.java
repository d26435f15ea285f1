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
import com.teltavik.completereader.activity.GrBookDetailActivity;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;
import com.teltavik.completereader.widget.CustomGridLayoutManager;
import com.teltavik.completereader.widget.ListDividerDecoration;
import com.teltavik.completereader.widget.RefreshLayout;

import adapter.SimpleListAdapter;
import io.reactivex.disposables.Disposable;
import repository.BookRepository;

/**
 * The books of one category on one site; a book opens its detail.
 */
public class GrCategoryListFragment extends Fragment {
    private static final String ARG_GENDER = "arg_gender";
    private static final String ARG_SITE = "arg_site";
    private static final String ARG_CATE = "arg_cate";
    private final SimpleListAdapter<GrRankListPackage.BookInfo> adapter =
            new SimpleListAdapter<>(GrRankListPackage.BookInfo::getTitle, GrRankListPackage.BookInfo::getAuthor);
    private Disposable disposable;

    public static GrCategoryListFragment newInstance(String gender, String site, String category) {
        Bundle args = new Bundle();
        args.putString(ARG_GENDER, gender);
        args.putString(ARG_SITE, site);
        args.putString(ARG_CATE, category);
        GrCategoryListFragment fragment = new GrCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) ->
                GrBookDetailActivity.start(getActivity(), adapter.getItem(position).getBid()));

        RefreshLayout refreshLayout = view.findViewById(R.id.rl_refresh);
        refreshLayout.showLoading();
        Bundle args = requireArguments();
        disposable = BookRepository.getInstance().getRankList(args.getString(ARG_CATE), args.getString(ARG_SITE))
                .subscribe(books -> {
                    if (books.isEmpty()) {
                        refreshLayout.showError();
                        return;
                    }
                    adapter.setItems(books);
                    refreshLayout.showFinish();
                }, error -> refreshLayout.showError());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.dispose();
    }
}
