package app.util;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener {
    void onItemSwiped(RecyclerView.a0 viewHolder, int direction, int position);
}
