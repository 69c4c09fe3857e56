package app.quiz.nav

import app.callback.IndexRangeListener
import app.flashcards.adapter.FlashcardAdapter
import com.ralrotec.ralrotec.ui.CardListFragment

/*
    Range listener for the card list screen.
 */
class CardListCallback(private val fragment: CardListFragment): IndexRangeListener {
    /*
        Target 0 updates the priority mode of FlashcardAdapter and refreshes the list;
        any other target passes the value to the view model.
     */
    override fun onRangeChanged(target: Int, value: Int) {
        if (target == 0) {
            with (fragment.binding.recyclerview.adapter as FlashcardAdapter) {
                priorityMode = value
                notifyDataSetChanged()
            }
        } else {
            fragment.viewModel.filterMode.value = value
        }
    }
    // Index changes are not used here.
    override fun onIndexChanged(index: Int) { }
}
