package app.community.founder

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CategoryChipListener(private val owner: FlashcardChooserFragment) : ChipGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(
            group: ChipGroup,
            checkedId: Int
        ) {
                group.findViewById<Chip>(checkedId)?.let { // checkedId = -1 if no chip is selected
                // the "Show all" chip stands for the empty category (CategoryChipsObserver)
                owner.viewModel.categoryFlow.value = it.text.toString().trim().let { text -> if (text == "Show all") "" else text }
            }
        }
}
