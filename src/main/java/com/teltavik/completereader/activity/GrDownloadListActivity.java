/*
 * Shows the download service's task list as a list of rows, and turns a tap on a row into a status
 * change request or, for a finished task, opens the book detail screen. bindDownloadService binds
 * to GrDownloadService; once connected, the adapter is filled from the binder's task list, this
 * activity registers as a status listener and the refresh layout starts an automatic refresh. The
 * service then reports changes by list position, and each callback edits that item in place and
 * redraws only its row. onDestroy removes the listener and unbinds.
 */
package com.teltavik.completereader.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teltavik.completereader.R;
import com.teltavik.completereader.k_service.GrDownloadService;
import com.teltavik.completereader.model.bean.db.GrDownloadTask;
import com.teltavik.completereader.widget.CustomGridLayoutManager;
import com.teltavik.completereader.widget.ListDividerDecoration;
import com.teltavik.completereader.widget.RefreshLayout;

import java.util.Objects;

import base.BaseListActivity;

import adapter.DownloadTaskAdapter;

public class GrDownloadListActivity extends BaseListActivity implements GrDownloadService.DownloadStatusListener {
    private DownloadTaskAdapter adapter;
    private ServiceConnection serviceConnection;
    private GrDownloadService.DownloadBinder downloadBinder;
    @BindView(R.id.rl_refresh)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    /**
     * Needs downloadBinder, which is only assigned in onServiceConnected. Statuses outside 1 to 5
     * fall through with no action.
     */
    private void onTaskClick(View view, int position) {
        GrDownloadTask task = adapter.getItem(position);
        int taskStatus = task.getStatus();
        // Switch the task's state by its current one; status 5 opens the book detail
        if (
                taskStatus == 1 ||
                        taskStatus == 2
        ) {
            // The change is requested from the service by task name. The adapter item is not
            // edited here; the row changes only when a status callback arrives.
            downloadBinder.updateTaskStatus(task.getTaskName(), 3);
        } else if (
                taskStatus == 3 ||
                        taskStatus == 4
        ) {
            downloadBinder.updateTaskStatus(task.getTaskName(), 2);
        } else if (taskStatus == 5) {
            GrBookDetailActivity.start(this, task.getBookId());
        }
    }

    /**
     * initListeners dereferences adapter, so it depends on initData having created it first.
     */
    private void initRecyclerView() {
        adapter = new DownloadTaskAdapter();
        mRvContent.addItemDecoration(new ListDividerDecoration(this));
        mRvContent.setLayoutManager(new CustomGridLayoutManager(this, 1));
        mRvContent.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The position passed on is the adapter position, so getItem returns the task that was
        // tapped.
        adapter.setOnItemClickListener((view, position) -> onTaskClick(view, position));
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
    }

    @Override
    protected void bindDownloadService() {
        super.bindDownloadService();
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast holds only if the service's onBind returns a DownloadBinder.
                downloadBinder = (GrDownloadService.DownloadBinder) service;
                // Both callbacks index the adapter by the position the service sends, which
                // assumes the same order as this task list.
                adapter.setData(downloadBinder.getTasks());
                downloadBinder.addStatusListener(GrDownloadListActivity.this);
                mRefreshLayout.autoRefresh();
            }
        };
        Intent intent = new Intent(this, GrDownloadService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initToolbar(@NonNull Toolbar toolbar) {
        super.initToolbar(toolbar);
        // requireNonNull throws a NullPointerException if the theme supplies no support action
        // bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.gr_download_list));
    }

    @Override
    public void onTaskStatusChanged(int position, int status) {
        adapter.getItem(position).setStatus(status);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onTaskChapterChanged(int position, int status, @NonNull String currentChapter) {
        GrDownloadTask task = adapter.getItem(position);
        // A position with no item is ignored.
        if (task == null) return;
        task.setStatus(status);
        // Only status 1 carries a chapter number. The string is parsed as an int, so "12" sets
        // chapter 12, and a non-numeric string throws NumberFormatException.
        if (1 == status) {
            task.setCurrentChapter(Integer.parseInt(currentChapter));
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder is null if the service never connected, so the listener is removed only when
        // there is one.
        if (downloadBinder != null) downloadBinder.removeStatusListener(this);
        unbindService(serviceConnection);
    }
}
