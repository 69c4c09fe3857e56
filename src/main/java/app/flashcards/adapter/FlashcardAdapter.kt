/*
 * Shows a list of flashcards as flippable cards in one of two layouts, where a card's back side is
 * visible exactly when the card is selected. The adapter uses a single view type for every row,
 * chosen by `subFlashcardViewType`, and binds each holder in `onBindViewHolder`. The click
 * listeners are nested classes that reach back into the adapter: `FlipSelectClickListener` toggles
 * the shared `selectedSubCardIds` list and flips the card, and `ActionClickListener` either opens
 * the priority popup or forwards the card to `callback`. Because selection is stored by `uniqueID`
 * rather than in the views, recycled holders are re-synced on every bind.
 */
package app.flashcards.adapter

import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.FlashcardActionListener
import app.util.setCategoryIcon
import app.util.subflashcardCategoryIconRes
import com.ralrotec.ralrotec.R
import app.ui.binding.CardLayoutBinding as CardlayoutBinding
import app.ui.view.binding.FlashcardCardlayoutAlternativeBinding
import com.ralrotec.ralrotec.entity.Flashcard
import com.wajahatkarim3.easyflipview.EasyFlipView

/**
 * `selectionEnabled` gates only the tap-to-select flip, and `priorityMode` is copied into each
 * binding's `mode` when a row is bound.
 */
class FlashcardAdapter(
        private val selectionEnabled: Boolean = true,
        @JvmField val callback: FlashcardActionListener,
        var priorityMode: Int = 0,
        private var showTts: Boolean = false,
) : ListAdapter<Flashcard, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Flashcard>() {
            // Items that match by `==` are compared with `isSameContent`, and a row is redrawn
            // only when that returns false.
            override fun areContentsTheSame(oldItem: Flashcard, newItem: Flashcard): Boolean =
                oldItem.isSameContent(newItem)

            // Row identity is decided by `Flashcard`'s own equality, not by `uniqueID`.
            override fun areItemsTheSame(oldItem: Flashcard, newItem: Flashcard): Boolean =
                oldItem == newItem
        }
    }

    /**
     * holds the current view type of the cards (0 = classic, 1 = alternative)
     */
    var subFlashcardViewType = 0
    /**
     * Shared across binds rather than kept per row, so its value depends on which row was bound
     * last.
     */
    private var itemPosition = 0
    /**
     * Holds the `uniqueID`s of selected cards. Each id appears at most once, because the listeners
     * only add an id after checking that it is absent.
     */
    private val selectedSubCardIds = ArrayList<String>()

    /**
     * Extends `CardViewHolder`, so classic rows also carry the `CardSides` views. Alternative rows
     * do not.
     */
    class SubflashcardClassicViewHolder(val view: CardlayoutBinding) : CardViewHolder(view.root, CardSides(view))
    class SubflashcardAlternativeViewHolder(val view: FlashcardCardlayoutAlternativeBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Every row returns the same type, so changing `subFlashcardViewType` switches the layout for
     * the whole list, not per item.
     */
    override fun getItemViewType(position: Int): Int {
        return subFlashcardViewType
    }

    /**
     * The layout is chosen by the view type: 0 inflates the classic card and any other value
     * inflates the alternative one. The binding is then cast to the matching class, so the layout
     * and the cast must stay paired.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, when (viewType) {
            0 -> R.layout.cardlayout
            else -> R.layout.flashcard_cardlayout_alternative
        }, parent, false)

        val priorities = parent.context.resources.getStringArray(R.array.priority_list)

        return when (viewType) {
            0 -> {
                SubflashcardClassicViewHolder(view as CardlayoutBinding)
            }

            else -> {
                SubflashcardAlternativeViewHolder(view as FlashcardCardlayoutAlternativeBinding)
            }
        }
    }

    /**
     * The popup is anchored to the tapped priority label. Its click listener receives the adapter,
     * the card and that label, so the handler can update both the data and the text.
     */
    private fun openPriorityChangeMenu(view: TextView, item: Flashcard) {
        val popup = PopupMenu(view.context, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_priorities, popup.menu)
        popup.show()

        // Registering after `show()` still works, because menu clicks are delivered later on the
        // UI thread.
        popup.setOnMenuItemClickListener(PriorityMenuListener(this@FlashcardAdapter, item, view))
    }

    /**
     * Both branches follow the same order: set the binding data, sync the flip side to the
     * selection state, then attach listeners. This order lets a recycled holder drop the state of
     * its previous card.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                holder as SubflashcardClassicViewHolder

                // Cycles through 0 to 3 for the front image. For example, position 9 gives 9 % 4 =
                // 1.
                itemPosition = position % 4

                getItem(position)?.let { subflashcard ->

                    holder.view.mode = priorityMode
                    holder.view.subCard = subflashcard
                    holder.view.frontImageRes = itemPosition

                    val flipView = holder.view.cardlayoutFlipview

                    // Show the side that matches the card's selection state without animating
                    if (
                            (flipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE && !selectedSubCardIds.contains(subflashcard.uniqueID)) ||
                            (flipView.currentFlipState == EasyFlipView.FlipState.FRONT_SIDE && selectedSubCardIds.contains(subflashcard.uniqueID))
                    ) {
                        // A zero duration makes the correcting flip instant, so the user never
                        // sees a recycled card animate. Restoring 300 afterwards keeps user taps
                        // animated. For example, a holder still showing BACK from a selected card,
                        // now bound to an unselected card, is flipped straight to FRONT.
                        flipView.flipDuration = 0
                        flipView.flipTheView(true)
                        flipView.flipDuration = 300
                    }

                    // A fresh listener is attached on every bind, so it always holds the current
                    // card and holder rather than those of a previous binding.
                    holder.itemView.setOnClickListener(
                            FlipSelectClickListener(
                                    FlipSelectClickListener.CLICK_MODE_CLASSIC,
                                    this,
                                    subflashcard,
                                    holder
                            )
                    )

                    holder.view.cardlayoutFront.priorityText.setOnClickListener(
                            ActionClickListener(
                                    ActionClickListener.CLICK_MODE_SIDE_0,
                                    this@FlashcardAdapter,
                                    subflashcard
                            )
                    )

                    // The category drawable is rasterised to 48×48. If the drawable cannot be
                    // loaded, the icon step is skipped.
                    ContextCompat.getDrawable(
                            flipView.context,
                            subflashcardCategoryIconRes(subflashcard.category)
                    )?.toBitmap(48, 48)?.let { bitmap ->
                        setCategoryIcon(bitmap, holder.view.cardlayoutFront.frontCategory)
                    }

                    // Both the visibility and the listener are reset on every bind, so a recycled
                    // row never keeps the previous card's TTS state.
                    holder.view.cardlayoutFront.cardTTS.visibility =
                        if (showTts) View.VISIBLE else View.GONE
                    holder.view.cardlayoutFront.cardTTS.setOnClickListener(
                        ActionClickListener(
                            ActionClickListener.CLICK_MODE_TTS,
                            this@FlashcardAdapter,
                            subflashcard
                        )
                    )
                }
                // Advances the shared field after the bind; the alternative branch reads this
                // field instead of computing its own value.
                itemPosition += 1
            }

            else -> {
                holder as SubflashcardAlternativeViewHolder

                getItem(position)?.let { subflashcard ->
                    holder.view.mode = priorityMode
                    holder.view.subCard = subflashcard
                    // Receives whatever value the shared `itemPosition` field holds at this
                    // moment.
                    holder.view.position = itemPosition

                    val flipView = holder.view.cardlayoutFlipview

                    // Show the side that matches the card's selection state without animating
                    if (
                            (flipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE && !selectedSubCardIds.contains(
                                subflashcard.uniqueID
                            )) ||
                            (flipView.currentFlipState == EasyFlipView.FlipState.FRONT_SIDE && selectedSubCardIds.contains(
                                    subflashcard.uniqueID
                            ))
                    ) {
                        flipView.flipDuration = 0
                        flipView.flipTheView(true)
                        flipView.flipDuration = 300
                    }

                    holder.itemView.setOnClickListener(
                            FlipSelectClickListener(
                                    FlipSelectClickListener.CLICK_MODE_ALTERNATIVE,
                                    this,
                                    subflashcard,
                                    holder
                            )
                    )

                    holder.view.cardlayoutFront.priorityText.setOnClickListener(
                            ActionClickListener(
                                    ActionClickListener.CLICK_MODE_SIDE_1,
                                    this@FlashcardAdapter,
                                    subflashcard
                            )
                    )

                    ContextCompat.getDrawable(
                            flipView.context,
                            subflashcardCategoryIconRes(subflashcard.category)
                    )?.toBitmap(48, 48)?.let { bitmap ->
                        setCategoryIcon(bitmap, holder.view.cardlayoutFront.frontCategory)
                        // The alternative layout shows the category on both sides, so the same
                        // bitmap is set twice.
                        setCategoryIcon(bitmap, holder.view.cardlayoutBack.backCategory)
                    }

                    holder.view.cardlayoutFront.cardTTS.visibility =
                        if (showTts) View.VISIBLE else View.GONE
                    holder.view.cardlayoutFront.cardTTS.setOnClickListener(
                        ActionClickListener(
                            ActionClickListener.CLICK_MODE_TTS_BACK,
                            this@FlashcardAdapter,
                            subflashcard
                        )
                    )
                }
            }
        }
    }

    /**
     * One listener class serves both layouts. `mode` selects the action, and the two side modes
     * and the two TTS modes each behave identically.
     */
    class ActionClickListener(
            private val mode: Int,
            private val adapter: FlashcardAdapter,
            private val subFlashcard: Flashcard
    ) : View.OnClickListener {

        companion object {
            const val CLICK_MODE_SIDE_0 = 0
            const val CLICK_MODE_TTS = 1
            const val CLICK_MODE_SIDE_1 = 2
            const val CLICK_MODE_TTS_BACK = 3
        }

        /**
         * The side modes cast the clicked view to `TextView`, which holds because they are only
         * attached to `priorityText`. The TTS modes hand the card to `callback.onSecondaryAction`.
         */
        override fun onClick(item: View?) {
            when (mode) {
                CLICK_MODE_SIDE_0,
                CLICK_MODE_SIDE_1 -> adapter.openPriorityChangeMenu(item as TextView, subFlashcard)

                CLICK_MODE_TTS,
                CLICK_MODE_TTS_BACK -> adapter.callback.onSecondaryAction(subFlashcard)
                else -> throw NullPointerException()
            }
        }
    }

    class FlipSelectClickListener(
            private val mode: Int,
            private val adapter: FlashcardAdapter,
            private val subFlashcard: Flashcard,
            private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {

        companion object {
            const val CLICK_MODE_CLASSIC = 0
            const val CLICK_MODE_ALTERNATIVE = 1
        }

        /**
         * When `selectionEnabled` is false, taps do nothing. Otherwise the id is toggled in the
         * list before the animated flip, so the next bind sees the new state and does not undo the
         * flip. `holder` is cast according to `mode`, so the mode must match the layout the
         * listener was attached to.
         */
        override fun onClick(item: View?) {
            when (mode) {
                CLICK_MODE_CLASSIC -> {
                    if (adapter.selectionEnabled) {
                        if (adapter.selectedSubCardIds.contains(subFlashcard.uniqueID)) adapter.selectedSubCardIds.remove(
                                subFlashcard.uniqueID
                        )
                        else adapter.selectedSubCardIds.add(subFlashcard.uniqueID)

                        (holder as SubflashcardClassicViewHolder).view.cardlayoutFlipview.flipTheView()
                    }
                }

                CLICK_MODE_ALTERNATIVE -> {
                    if (adapter.selectionEnabled) {
                        if (adapter.selectedSubCardIds.contains(subFlashcard.uniqueID)) adapter.selectedSubCardIds.remove(
                                subFlashcard.uniqueID
                        )
                        else adapter.selectedSubCardIds.add(subFlashcard.uniqueID)

                        (holder as SubflashcardAlternativeViewHolder).view.cardlayoutFlipview.flipTheView()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /** The list's layout value (CardCountObserver): 0 shows the classic card, any other the alternative one */
    var viewType: Int
        get() = subFlashcardViewType
        set(value) { subFlashcardViewType = value }

    /** A row the swipe callback can move: its flip view and the foreground and background of each side */
    open class CardViewHolder(root: View, @JvmField val binding: CardSides) : RecyclerView.ViewHolder(root)

    /**
     * Collects the flip view and, for each side, the foreground layer and the background layer
     * behind it.
     */
    class CardSides(view: CardlayoutBinding) {
        @JvmField val flipView: EasyFlipView = view.flipView
        @JvmField val frontSide = Side(view.frontLayout.foregroundLayout, view.frontLayout.backLayout,
            R.id.front_backgroundImageEdit, R.id.front_backgroundImageDelete)
        @JvmField val backSide = Side(view.backLayout.backForeground, view.backLayout.backBackground,
            R.id.back_backgroundImageEdit, R.id.back_backgroundImageDelete)
    }

    /**
     * The label and image lookups run in the constructor and use `!!`, so a background missing any
     * of these ids throws as soon as the holder is created. The edit and delete image ids differ
     * for the front and the back, while the label ids are shared.
     */
    class Side(@JvmField val foreground: androidx.constraintlayout.widget.ConstraintLayout, @JvmField val background: ViewGroup,
               editImageId: Int, deleteImageId: Int) {
        @JvmField val editLabel: TextView = background.findViewById(R.id.word_edit_txt)!!
        @JvmField val deleteLabel: TextView = background.findViewById(R.id.word_delete_txt)!!
        @JvmField val editImage: android.widget.ImageView = background.findViewById(editImageId)!!
        @JvmField val deleteImage: android.widget.ImageView = background.findViewById(deleteImageId)!!
    }
}
