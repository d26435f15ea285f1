/*
 * Lets an adapter hand a row click and its list position to whoever owns the list.
 */
package adapter;

import android.view.View;

/**
 * A click on a list row, by its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
