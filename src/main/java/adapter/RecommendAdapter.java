/*
 * Shows recommended books as cells, each with a cover loaded by Glide and a converted title.
 * refreshItems copies the given books into the adapter's own list, replacing what was there, and
 * redraws every cell. getItems hands back that same list, so a position from the click listener
 * indexes straight into it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import java.util.ArrayList;
import java.util.List;

import util.TextUtils;

/**
 * 推荐书籍: a cell a book, its cover and title.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {
    /**
     * Owned by the adapter and never replaced, so the list that getItems returns stays the one the
     * cells are drawn from, even after a refresh.
     */
    private final List<GrRankListPackage.BookInfo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void refreshItems(List<GrRankListPackage.BookInfo> books) {
        items.clear();
        items.addAll(books);
        notifyDataSetChanged();
    }

    public List<GrRankListPackage.BookInfo> getItems() {
        return items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GrRankListPackage.BookInfo book = items.get(position);
        // The loading drawable shows while the cover loads, and a failed load leaves the error
        // drawable. Loading into the recycled ImageView replaces any earlier request on that view,
        // so a reused cell does not end up with another book's cover.
        Glide.with(holder.itemView).load(book.getCover()).placeholder(R.drawable.gr_book_loading)
                .error(R.drawable.gr_book_load_error).into(holder.cover);
        holder.title.setText(TextUtils.instance.convert(book.getTitle()));
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_book_cover);
            title = itemView.findViewById(R.id.tv_book_title);
        }
    }
}
