/*
 * Fills a post card from a Post: author avatar, name and time, title, description, the likes,
 * comments, flashcard and category counts, and a topic row. setPost stores the post and sets dirty
 * bit 2, and invalidateAll sets bit 4. executeBindings reads and clears the flags under the lock
 * and reads each field once, using zeros and nulls for a null post. When bit 2 or 4 is set, it
 * writes all views. Bits 8 to 128 carry the result of one check to a later step, such as the
 * flashcard check used by the topic row.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.Post;

import app.util.ViewUtilsKt;
import java.util.Date;

public class PostCardBinding extends PostCardBaseBinding {

    public long dirtyFlags = -1L;

    public PostCardBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, whose indices match the order of the superclass constructor's arguments;
        // slot 0 is the card.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private PostCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[4],
                (MaterialCardView) bindings[0], (TextView) bindings[10], (TextView) bindings[6],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9],
                (LinearLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[2]);
        this.authorIcon.setTag((Object) null);
        this.authorTxt.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.commentsTxt.setTag((Object) null);
        this.descriptionTxt.setTag((Object) null);
        this.likesTxt.setTag((Object) null);
        this.titleTxt.setTag((Object) null);
        this.flashcardsTxt.setTag((Object) null);
        this.categoriesTxt.setTag((Object) null);
        this.topicLayout.setTag((Object) null);
        this.topicImage.setTag((Object) null);
        this.topicTxt.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Post post = this.post;
        long postDirty = 7L & dirty;
        if (postDirty != 0L && postDirty != 0L) {
            dirty |= 128L;
        }
        long postFieldsDirty = 6L & dirty;
        String topic;
        int totalCategories;
        String title;
        boolean hasFlashcards;
        String categoriesCountText;
        String flashcardsCountText;
        Date date;
        String authorName;
        String likesCount;
        String description;
        String commentsCount;
        if (postFieldsDirty != 0L) {
            int totalFlashcards;
            int likesCounter;
            int comments;
            if (post != null) {
                topic = post.getTopic();
                totalCategories = post.getTotalCategories();
                title = post.getTitle();
                date = post.getDate();
                authorName = post.getAuthorName();
                totalFlashcards = post.getTotalFlashcards();
                likesCounter = post.getLikesCounter();
                description = post.getDescription();
                comments = post.getComments();
            } else {
                // A null post renders every count as "0" and clears the text fields.
                totalCategories = 0;
                totalFlashcards = 0;
                likesCounter = 0;
                comments = 0;
                topic = null;
                title = null;
                date = null;
                authorName = null;
                description = null;
            }
            String totalCategoriesText = Integer.toString(totalCategories);
            String totalFlashcardsText = Integer.toString(totalFlashcards);
            hasFlashcards = totalFlashcards > 0;
            likesCount = Integer.toString(likesCounter);
            commentsCount = Integer.toString(comments);
            if (postFieldsDirty != 0L) {
                if (hasFlashcards) {
                    dirty |= 64L;
                } else {
                    dirty |= 32L;
                }
            }
            // For example, 3 categories and 12 flashcards produce "3 categories" and "12
            // flashcards".
            categoriesCountText = totalCategoriesText + " categories";
            flashcardsCountText = totalFlashcardsText + " flashcards";
        } else {
            hasFlashcards = false;
            totalCategories = 0;
            topic = null;
            categoriesCountText = null;
            flashcardsCountText = null;
            date = null;
            title = null;
            authorName = null;
            likesCount = null;
            description = null;
            commentsCount = null;
        }
        // True only when the post has flashcards (bit 64) and more than zero categories.
        boolean hasCategories = (dirty & 64L) != 0L && totalCategories > 0;
        String authorIcon = (dirty & 128L) != 0L && post != null ? post.getAuthorIcon() : null;
        long visibilityDirty = 6L & dirty;
        int topicLayoutVisibility;
        if (visibilityDirty != 0L) {
            // the topic row is shown only when the post has both flashcards and categories
            if (!hasFlashcards) {
                hasCategories = false;
            }
            if (visibilityDirty != 0L) {
                if (hasCategories) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, 5 flashcards with 2 categories
            // shows the topic row, while 0 flashcards with 2 categories hides it.
            topicLayoutVisibility = hasCategories ? 0 : 8;
        } else {
            topicLayoutVisibility = 0;
        }
        long authorIconDirty = 7L & dirty;
        if (authorIconDirty == 0L) {
            authorIcon = null;
        }
        if (authorIconDirty != 0L) {
            // The avatar is reloaded on every post change or invalidation, with a null name when
            // the post is null.
            ViewUtilsKt.loadAvatarByName(this.authorIcon, authorIcon);
        }
        if ((dirty & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTxt, authorName);
            // Both calls target authorTxt, and the time-ago helper runs second, so whatever it
            // writes is applied after the author name.
            ViewUtilsKt.setTimeAgoText(this.authorTxt, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsTxt, commentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTxt, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesTxt, likesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashcardsTxt, flashcardsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoriesTxt, categoriesCountText);
            this.topicLayout.setVisibility(topicLayoutVisibility);
            // The same topic string drives both the topic icon and its label; a null post passes
            // null to both.
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.topicImage, topic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTxt, topic);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both the 7 and 6 masks, so the next pass rewrites every view and
            // reloads the avatar.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setPost(Post Post) {
        this.post = Post;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers under id 33, the same id that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setPost((Post) variable);
        }
        else {
            // Unknown ids return false and leave the post unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
