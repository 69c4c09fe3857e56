package unnamed;

import android.view.View;

import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.ui.community.CommunityPostDetailFragment;

// The post detail's clicks: 0 = "show more" folds the flashcard list out or in,
// 1 = the post and 2 = the comment bar take the focus away from the keyboard.
public final class PostDetailClickListener implements View.OnClickListener {
    public final int id;
    public final CommunityPostDetailFragment fragment;

    public PostDetailClickListener(int id, CommunityPostDetailFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 0) {
            this.fragment.isNestedScrollingEnabled = !this.fragment.isNestedScrollingEnabled;
            this.fragment.binding.setExpanded(this.fragment.isNestedScrollingEnabled);
            return;
        }
        ViewUtilsKt.hideKeyboard(view);
    }
}
