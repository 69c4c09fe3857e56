/*
 * Callback reporting a swiped RecyclerView row's holder, swipe direction and position.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener {
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
}
