/*
 * Binds download tasks to list rows, one row for each task, showing its converted title, its
 * status text and its saved-chapter progress. setData keeps the caller's list by reference and
 * redraws every row. A later in-place change to that list is counted by getItemCount, but the rows
 * are not redrawn until the adapter is notified. A row click reports the holder's current
 * position, and getItem reads from the same list, so that position maps back to the task.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.db.GrDownloadTask;

import java.util.ArrayList;
import java.util.List;

import util.TextUtils;

/**
 * 下载任务: a row a task, its title, status and saved chapters out of all.
 */
public class DownloadTaskAdapter extends RecyclerView.Adapter<DownloadTaskAdapter.Holder> {
    private List<GrDownloadTask> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, so that positions match its owner's.
     */
    public void setData(List<GrDownloadTask> tasks) {
        items = tasks;
        notifyDataSetChanged();
    }

    public GrDownloadTask getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GrDownloadTask task = items.get(position);
        holder.title.setText(TextUtils.instance.convert(task.getTitle()));
        // Statuses 1 to 5 are the array's items in order.
        holder.status.setText(holder.itemView.getResources().getStringArray(R.array.gr_download_status)[task.getStatus() - 1]);
        // Shows saved chapters over total chapters; a task at chapter 12 of 40 reads "12/40".
        holder.progress.setText(task.getCurrentChapter() + "/" + task.getChapterCount());
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved since binding reports where it is now.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final TextView progress;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_task_title);
            status = itemView.findViewById(R.id.tv_task_status);
            progress = itemView.findViewById(R.id.tv_task_progress);
        }
    }
}
