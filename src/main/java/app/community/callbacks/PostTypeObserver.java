/*
 * Restyles the post creation form whenever the selected PostType changes: the chosen type's icon
 * is tinted green and the fields for that type are shown or hidden. Cases are picked by enum
 * ordinal, so reordering PostType's constants would change which branch runs. A null value, or any
 * ordinal other than 0, 1 or 2, leaves the form unchanged.
 */
package app.community.callbacks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.PostType;
import com.ralrotec.ralrotec.ui.community.CommunityCreatePostFragment;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import n0.p.b.j;

public final class PostTypeObserver<T> implements Observer<PostType> {
    public final CommunityCreatePostFragment fragment;

    public PostTypeObserver(CommunityCreatePostFragment communityCreatePostFragment) {
        this.fragment = communityCreatePostFragment;
    }

    @Override
    public void onChanged(PostType postType) {
        PostType selectedType = postType;
        if (selectedType != null) {
            int ordinal = selectedType.ordinal();
            // Ordinals 0 and 1 share the trailing step that hides the three updates views; only
            // the icon choice differs, and for 0 the description field as well.
            if (ordinal == 0 || ordinal == 1) {
                if (ordinal != 0) {
                    // Ordinal 1 tints the package icon and leaves the description field's
                    // visibility as it was.
                    CommunityCreatePostFragment.resetPostTypeIcons(this.fragment);
                    ImageView packageIcon = CommunityCreatePostFragment.getBinding(this.fragment).postTypePackage;
                    j.d(packageIcon, "binding.postTypePackage");
                    packageIcon.setImageTintList(ContextCompat.getColorStateList(this.fragment.requireContext(), R.color.green));
                } else {
                    // Each branch calls resetPostTypeIcons before tinting, so the green tint on
                    // the chosen icon is applied after the reset.
                    CommunityCreatePostFragment.resetPostTypeIcons(this.fragment);
                    ImageView standardIcon = CommunityCreatePostFragment.getBinding(this.fragment).postTypeStandard;
                    j.d(standardIcon, "binding.postTypeStandard");
                    standardIcon.setImageTintList(ContextCompat.getColorStateList(this.fragment.requireContext(), R.color.green));
                    LinearLayout descriptionLayout = CommunityCreatePostFragment.getBinding(this.fragment).postDescriptionInputLayout;
                    j.d(descriptionLayout, "binding.postDescriptionInputLayout");
                    descriptionLayout.setVisibility(android.view.View.VISIBLE);
                }
                // Hides the how-to text, label and input that ordinal 2 shows, so switching away
                // from that type removes them.
                TextView howToText = CommunityCreatePostFragment.getBinding(this.fragment).postUpdatesHowTo;
                j.d(howToText, "binding.postUpdatesHowTo");
                howToText.setVisibility(android.view.View.GONE);
                TextView updatesLabel = CommunityCreatePostFragment.getBinding(this.fragment).postUpdatesLabel;
                j.d(updatesLabel, "binding.postUpdatesLabel");
                updatesLabel.setVisibility(android.view.View.GONE);
                LinearLayout updatesInputLayout = CommunityCreatePostFragment.getBinding(this.fragment).postUpdatesTextInputLayout;
                j.d(updatesInputLayout, "binding.postUpdatesTextInputLayout");
                updatesInputLayout.setVisibility(android.view.View.GONE);
            } else if (ordinal == 2) {
                CommunityCreatePostFragment.resetPostTypeIcons(this.fragment);
                ImageView updatesIcon = CommunityCreatePostFragment.getBinding(this.fragment).postTypeUpdates;
                j.d(updatesIcon, "binding.postTypeUpdates");
                updatesIcon.setImageTintList(ContextCompat.getColorStateList(this.fragment.requireContext(), R.color.green));
                LinearLayout descriptionLayout = CommunityCreatePostFragment.getBinding(this.fragment).postDescriptionInputLayout;
                j.d(descriptionLayout, "binding.postDescriptionInputLayout");
                descriptionLayout.setVisibility(android.view.View.VISIBLE);
                LinearLayout addFlashcardsLayout = CommunityCreatePostFragment.getBinding(this.fragment).postAddFlashcards;
                j.d(addFlashcardsLayout, "binding.postAddFlashcards");
                // The add-flashcards section is hidden only in this branch, and no branch of this
                // observer makes it visible again.
                addFlashcardsLayout.setVisibility(android.view.View.GONE);
                TextView howToText = CommunityCreatePostFragment.getBinding(this.fragment).postUpdatesHowTo;
                j.d(howToText, "binding.postUpdatesHowTo");
                howToText.setVisibility(android.view.View.VISIBLE);
                TextView updatesLabel = CommunityCreatePostFragment.getBinding(this.fragment).postUpdatesLabel;
                j.d(updatesLabel, "binding.postUpdatesLabel");
                updatesLabel.setVisibility(android.view.View.VISIBLE);
                LinearLayout updatesInputLayout = CommunityCreatePostFragment.getBinding(this.fragment).postUpdatesTextInputLayout;
                j.d(updatesInputLayout, "binding.postUpdatesTextInputLayout");
                updatesInputLayout.setVisibility(android.view.View.VISIBLE);
            }
        }
    }
}
