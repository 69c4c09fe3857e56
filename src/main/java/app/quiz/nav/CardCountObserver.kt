/*
 * Reconfigures the fragment's RecyclerView each time the observed Int changes, switching between a
 * vertical list mode for zero and a horizontal snapping mode for any other value. Each change
 * first passes the value to the binding's filter mode. It then swaps the decoration, padding,
 * swipe helpers, snap listener and layout manager, and finally gives the value to the
 * FlashcardAdapter as its view type. The two swipe helpers are kept as fields so a later non-zero
 * value can detach the ones attached by the most recent zero.
 */
package app.quiz.nav

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.flashcards.adapter.FlashcardAdapter
import app.util.attachSnapListener
import com.ralrotec.ralrotec.enums.ScrollBehavior
import com.ralrotec.ralrotec.ui.CardListFragment

/*
    Switches the card list between two layouts. Value 0 shows a vertical list with the divider
    decoration and both swipe callbacks attached; any other value shows a horizontal snapping list
    with padding and without the divider. The value is also passed to the binding and the adapter.
 */
class CardCountObserver(private val fragment: CardListFragment) : Observer<Int> {
    /**
     * Set only in the zero branch, so it stays null until a zero arrives and the detach calls in
     * the other branch do nothing before then.
     */
    private var leftTouchHelper: ItemTouchHelper? = null
    private var rightTouchHelper: ItemTouchHelper? = null
    override fun onChanged(cardCount: Int) {
        with(fragment.binding) {
            setFilterMode(cardCount)
        }
        if (cardCount == 0) {
            fragment.isSpotlightEnabled = false
            with(fragment.binding.recyclerview) {
                addItemDecoration(fragment.dividerItemDecoration)
                setPaddingRelative(0, 0, 0, 0)
            }
            fragment.viewStateHelper.attachToRecyclerView(null)
            with(fragment.binding.recyclerview) {
                attachSnapListener(this, null,
                    ScrollBehavior.NOTIFY_ON_SCROLL_STATE_IDLE, null)
            }
            // A new helper is built on every zero value and replaces the field's previous
            // reference.
            leftTouchHelper = ItemTouchHelper(fragment.leftItemTouchHelperCallback)
            leftTouchHelper?.attachToRecyclerView(fragment.binding.recyclerview)
            rightTouchHelper = ItemTouchHelper(fragment.rightItemTouchHelperCallback)
            rightTouchHelper?.attachToRecyclerView(fragment.binding.recyclerview)
            val layoutManager = LinearLayoutManager(fragment.requireContext(),
                LinearLayoutManager.VERTICAL, false)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            with(fragment.binding.recyclerview) {
                setLayoutManager(layoutManager)
            }
        } else {
            fragment.isSpotlightEnabled = true
            with (fragment.binding.recyclerview) {
                attachSnapListener(this, fragment.viewStateHelper,
                    ScrollBehavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    fragment.viewModelLazy.value as ItemBindingCallback)
            }
            leftTouchHelper?.attachToRecyclerView(null)
            rightTouchHelper?.attachToRecyclerView(null)
            with(fragment.binding.recyclerview) {
                // The guard checks only that some decoration exists, not that it is the divider.
                if (itemDecorationCount > 0) removeItemDecoration(fragment.dividerItemDecoration)
            }
            // Built as vertical, then switched to horizontal on the next line.
            val layoutManager = LinearLayoutManager(fragment.requireContext(),
                LinearLayoutManager.VERTICAL, false)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            with (fragment.binding.recyclerview) {
                setLayoutManager(layoutManager)
            }
            // These padding values are in pixels, not dp.
            fragment.binding.recyclerview.setPaddingRelative(32,
                0, 32, 0)
        }
        // If the list adapter is set, pass the new value to it and refresh the list.
        with(fragment.binding.recyclerview) {
            if (adapter != null) {
                with(adapter as FlashcardAdapter) {
                    // The adapter receives the same value, such as 0 for list mode, and
                    // notifyDataSetChanged rebinds every item so existing rows pick it up.
                    viewType = cardCount
                    fragment.binding.recyclerview.adapter?.notifyDataSetChanged()
                }

            }
        }
    }
}
