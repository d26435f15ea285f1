/*
 * A generic adapter for two-line rows whose text comes from two functions given at construction:
 * one for the title and one for the line below. setItems copies a list into the adapter's own, and
 * getItem reads back from it, so the position a click reports maps to the item shown. Both strings
 * go through the TextUtils conversion on every bind.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import util.TextUtils;

/**
 * A list of two-line rows, a title and a line below it, each through the language conversion.
 */
public class SimpleListAdapter<T> extends RecyclerView.Adapter<SimpleListAdapter.Holder> {
    private final List<T> items = new ArrayList<>();
    /**
     * Called on every bind rather than once, so a row shows the item's values as they are when it
     * is drawn. A function may also return a fixed string, as a blank subtitle does.
     */
    private final Function<T, String> title;
    private final Function<T, String> subtitle;
    private OnItemClickListener listener;

    public SimpleListAdapter(Function<T, String> title, Function<T, String> subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list rather than keeping it, so later changes to the caller's list do not reach
     * the rows; an empty list clears them.
     */
    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        holder.title.setText(TextUtils.instance.convert(title.apply(item)));
        holder.subtitle.setText(TextUtils.instance.convert(subtitle.apply(item)));
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_title);
            subtitle = itemView.findViewById(R.id.tv_item_subtitle);
        }
    }
}
