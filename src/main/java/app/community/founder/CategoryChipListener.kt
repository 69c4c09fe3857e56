package app.community.founder

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CategoryChipListener(private val owner: FlashcardChooserFragment) : ChipGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(
            group: ChipGroup,
            checkedId: Int
        ) {
                group.findViewById<Chip>(checkedId)?.let { // checkedId = -1 if no chip is selected
                // each chip carries its category; the "Show all" chip the empty one (CategoryChipsObserver)
                owner.viewModel.categoryFlow.value = it.tag.toString().trim()
            }
        }
}
