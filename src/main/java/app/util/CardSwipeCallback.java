/*
 * Drives swipe and drag feedback for flashcard rows in a RecyclerView through ItemTouchHelper.
 * While a finger is on a card, onChildDraw picks the foreground, background, labels and icons of
 * whichever flip side is showing. It paints a delete or edit backdrop depending on the swipe
 * flags, lifts the foreground above its siblings and moves it with the finger so the backdrop
 * shows behind it. clearView undoes the lift and the movement once the gesture ends, using the
 * elevation that onChildDraw saved in a view tag, so both must use the same tag key. A completed
 * swipe is passed to the SwipeListener together with the row's adapter position.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flashcards.adapter.FlashcardAdapter;

import com.ralrotec.ralrotec.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.concurrent.atomic.AtomicInteger;


public final class CardSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    /**
     * May be null, in which case onSwiped drops the swipe.
     */
    public final SwipeListener listener;
    /**
     * Copy of the swipeDirs flags given to the constructor. onChildDraw compares it with 4
     * (ItemTouchHelper.LEFT) to choose the delete styling, so any other value, including LEFT
     * combined with another direction, gets the edit styling.
     */
    public final int mode;

    /**
     * Ends a gesture by undoing what onChildDraw did to the foreground of the side now showing: it
     * restores the saved elevation and zeroes the translation. Rows that are not a CardViewHolder
     * are left untouched.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view;
        n0.p.b.j.e(recyclerView, "recyclerView");
        n0.p.b.j.e(viewHolder, "viewHolder");
        if (viewHolder instanceof FlashcardAdapter.CardViewHolder) {
            FlashcardAdapter.CardViewHolder cardViewHolder = (FlashcardAdapter.CardViewHolder) viewHolder;
            EasyFlipView easyFlipView = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView, "viewHolder.view.cardlayoutFlipview");
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                view = cardViewHolder.binding.frontSide.foreground;
            } else {
                view = cardViewHolder.binding.backSide.foreground;
            }
            n0.p.b.j.d(view, "if(viewHolder.view.cardl\u2026kForeground\n            }");
            // Anything stored under this key that is not a Float is treated as absent, and the
            // elevation is then left as it is.
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (!(tag instanceof Float)) {
                tag = null;
            }
            Float elevation = (Float) tag;
            if (elevation != null) {
                float floatValue = elevation.floatValue();
                view.setElevation(floatValue);
            }
            // Clearing the tag lets the next gesture on this row record a fresh elevation instead
            // of skipping that step in onChildDraw.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
        }
    }

    /**
     * Called for every frame of a drag or swipe and of the settle animation that follows it. Each
     * view is looked up for the flip side showing at that moment, so a flipped card styles and
     * moves the views on its visible face.
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        n0.p.b.j.e(canvas, "c");
        n0.p.b.j.e(recyclerView, "recyclerView");
        n0.p.b.j.e(viewHolder, "viewHolder");
        if (viewHolder instanceof FlashcardAdapter.CardViewHolder) {
            FlashcardAdapter.CardViewHolder cardViewHolder = (FlashcardAdapter.CardViewHolder) viewHolder;
            EasyFlipView easyFlipView = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView, "viewHolder.view.cardlayoutFlipview");
            EasyFlipView.FlipState frontSide = EasyFlipView.FlipState.FRONT_SIDE;
            ConstraintLayout foreground;
            if (easyFlipView.getCurrentFlipState() == frontSide) {
                foreground = cardViewHolder.binding.frontSide.foreground;
            } else {
                foreground = cardViewHolder.binding.backSide.foreground;
            }
            n0.p.b.j.d(foreground, "if(viewHolder.view.cardl\u2026kForeground\n            }");
            EasyFlipView easyFlipView2 = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView2, "viewHolder.view.cardlayoutFlipview");
            ViewGroup background;
            if (easyFlipView2.getCurrentFlipState() == frontSide) {
                background = cardViewHolder.binding.frontSide.background;
            } else {
                background = cardViewHolder.binding.backSide.background;
            }
            n0.p.b.j.d(background, "if(viewHolder.view.cardl\u2026kBackground\n            }");
            EasyFlipView easyFlipView3 = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView3, "viewHolder.view.cardlayoutFlipview");
            TextView editLabel;
            if (easyFlipView3.getCurrentFlipState() == frontSide) {
                editLabel = cardViewHolder.binding.frontSide.editLabel;
            } else {
                editLabel = cardViewHolder.binding.backSide.editLabel;
            }
            n0.p.b.j.d(editLabel, "if(viewHolder.view.cardl\u2026wordEditTxt\n            }");
            EasyFlipView easyFlipView4 = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView4, "viewHolder.view.cardlayoutFlipview");
            TextView deleteLabel;
            if (easyFlipView4.getCurrentFlipState() == frontSide) {
                deleteLabel = cardViewHolder.binding.frontSide.deleteLabel;
            } else {
                deleteLabel = cardViewHolder.binding.backSide.deleteLabel;
            }
            n0.p.b.j.d(deleteLabel, "if(viewHolder.view.cardl\u2026rdDeleteTxt\n            }");
            EasyFlipView easyFlipView5 = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView5, "viewHolder.view.cardlayoutFlipview");
            ImageView editImage;
            if (easyFlipView5.getCurrentFlipState() == frontSide) {
                editImage = cardViewHolder.binding.frontSide.editImage;
            } else {
                editImage = cardViewHolder.binding.backSide.editImage;
            }
            n0.p.b.j.d(editImage, "if(viewHolder.view.cardl\u2026ndImageEdit\n            }");
            EasyFlipView easyFlipView6 = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView6, "viewHolder.view.cardlayoutFlipview");
            ImageView deleteImage;
            if (easyFlipView6.getCurrentFlipState() == frontSide) {
                deleteImage = cardViewHolder.binding.frontSide.deleteImage;
            } else {
                deleteImage = cardViewHolder.binding.backSide.deleteImage;
            }
            n0.p.b.j.d(deleteImage, "if(viewHolder.view.cardl\u2026ImageDelete\n            }");
            // While the card is touched, the foreground gets an opaque fill so it covers the
            // backdrop. The backdrop shows the delete label and icon when mode is 4, or the edit
            // label and icon otherwise, and Glide loads the icon scaled to 48 by 48 pixels on
            // every such frame.
            if (isCurrentlyActive) {
                foreground.setBackgroundColor(Color.parseColor("#ffffff"));
                if (this.mode == 4) {
                    editLabel.setVisibility(View.GONE);
                    deleteLabel.setVisibility(View.VISIBLE);
                    background.setBackgroundColor(Color.parseColor("#EF5350"));
                    com.bumptech.glide.Glide.with(background).load(R.drawable.ic_delete_white).override(48, 48).into(deleteImage);
                } else {
                    deleteLabel.setVisibility(View.GONE);
                    editLabel.setVisibility(View.VISIBLE);
                    background.setBackgroundColor(Color.parseColor("#ffcc5c"));
                    com.bumptech.glide.Glide.with(background).load(R.drawable.ic_create_white).override(48, 48).into(editImage);
                }
                background.setVisibility(View.VISIBLE);
            } else if (Math.abs(dX) < 500 && this.mode == 4) {
                foreground.setBackgroundColor(0);
                background.setVisibility(View.GONE);
            }
            // Raise the dragged card above its siblings, remembering its original elevation
            if (isCurrentlyActive && foreground.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                Float previousElevation = Float.valueOf(foreground.getElevation());
                int childCount = recyclerView.getChildCount();
                float maxElevation = 0.0f;
                // Takes the highest elevation among the RecyclerView's direct children, skipping
                // the foreground, and sets the foreground one above it. Children at 0, 2 and 4
                // give 5.0. The null-tag test above makes this run once per gesture, because later
                // frames find the saved Float.
                for (int index = 0; index < childCount; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    if (childAt != foreground) {
                        float elevation = childAt.getElevation();
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                foreground.setElevation(1.0f + maxElevation);
                foreground.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
            }
            // Only the foreground is translated, not the row's item view, so the backdrop stays in
            // place and is uncovered as the card moves. The superclass drawing is not called.
            foreground.setTranslationX(dX);
            foreground.setTranslationY(dY);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        View foreground;
        if (viewHolder instanceof FlashcardAdapter.CardViewHolder) {
            FlashcardAdapter.CardViewHolder cardViewHolder = (FlashcardAdapter.CardViewHolder) viewHolder;
            EasyFlipView easyFlipView = cardViewHolder.binding.flipView;
            n0.p.b.j.d(easyFlipView, "viewHolder.view.cardlayoutFlipview");
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                foreground = cardViewHolder.binding.frontSide.foreground;
            } else {
                foreground = cardViewHolder.binding.backSide.foreground;
            }
            n0.p.b.j.d(foreground, "if(viewHolder.view.cardl\u2026kForeground\n            }");
        }
    }

    /**
     * dragDirs and swipeDirs go to SimpleCallback as the default movement flags. swipeDirs is also
     * kept in mode for the styling choice.
     */
    public CardSwipeCallback(int dragDirs, int swipeDirs, SwipeListener swipeListener) {
        super(dragDirs, swipeDirs);
        this.mode = swipeDirs;
        this.listener = swipeListener;
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int direction) {
        return super.convertToAbsoluteDirection(flags, direction);
    }

    /**
     * A swipe counts once the card has moved 75% of its size in the swipe direction. On a 400 px
     * wide card that is 300 px, and shorter swipes animate back.
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        n0.p.b.j.e(viewHolder, "viewHolder");
        return 0.75f;
    }

    /**
     * Accepts every drag target. This method changes no adapter data itself.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        n0.p.b.j.e(recyclerView, "recyclerView");
        n0.p.b.j.e(viewHolder, "viewHolder");
        n0.p.b.j.e(target, "target");
        return true;
    }

    /**
     * Passes the swiped holder, its direction flag and getAdapterPosition to the listener. That
     * position can be RecyclerView.NO_POSITION (-1) when the adapter has changes not yet laid out.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        n0.p.b.j.e(viewHolder, "viewHolder");
        SwipeListener swipeListener = this.listener;
        if (swipeListener != null) {
            swipeListener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
        }
    }
}
