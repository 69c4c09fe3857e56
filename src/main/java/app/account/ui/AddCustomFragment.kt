/*
 * Shows a bottom sheet for creating or editing a flashcard, or for writing a note when the
 * isExample argument is set. onCreateView reads the arguments into the fields, passes the topic to
 * the view model's search query and expands the sheet. onViewCreated then fills the layout from
 * those fields and observes the search results to fill the category dropdown, so the arguments
 * must be read first. validateInput checks only the inputs of the active mode, and onDismiss
 * reports the stored position to dismissListener.
 */
package app.account.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callback.IndexRangeListener
import app.ui.binding.AddFlashcardBinding
import app.util.logScreenView
import app.viewmodel.bottomsheets.FlashcardSearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import unnamed.FlashcardClickListener

class AddCustomFragment : BottomSheetDialogFragment() {
    lateinit var viewModel: FlashcardSearchViewModel
    lateinit var binding: AddFlashcardBinding

    @JvmField var topic: String = ""
    /**
     * Starts as an empty Flashcard and is replaced only when a "card" argument is present.
     */
    @JvmField var card: Flashcard = Flashcard()
    @JvmField var isEditing: Boolean = false
    private var position: Int = 0

    @JvmField var isExample: Boolean = false
    var dismissListener: IndexRangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_custom_layout, container, false)
        viewModel = ViewModelProvider(this).get(FlashcardSearchViewModel::class.java)

        // A missing "topic" argument makes getString return null, and the non-null assertion then
        // throws.
        topic = requireArguments().getString("topic")!!
        viewModel.searchQuery.value = topic

        val receiveCard: Flashcard? = requireArguments().getParcelable("card")
        isExample = requireArguments().getBoolean("isExample", false)
        // getInt returns 0 when the "position" argument is missing, so the dismiss callback then
        // reports index 0.
        position = requireArguments().getInt("position")

        // A supplied card switches the sheet into editing and binds that card; without one the
        // empty default card is bound.
        if (receiveCard != null) {
            isEditing = true
            card = receiveCard
        }

        // set dialog sheet behavior
        val dialog = dialog
        // Opens the sheet fully expanded instead of at its peek height.
        if (dialog != null) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val behaviour = bottomSheetDialog.behavior
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setFlashcard(card)

        // Both buttons get a listener that holds this fragment; the two are told apart only by the
        // first argument, 0 or 1.
        binding.addBtn.setOnClickListener(FlashcardClickListener(0, this))
        binding.closeButton.setOnClickListener(FlashcardClickListener(1, this))

        // Edit mode needs a card and a false isExample. An example takes the note branch even with
        // a card, and a new flashcard keeps the layout's default texts.
        if (isEditing && !isExample) {
            binding.addBtn.text = getString(R.string.Edit)
            binding.addContentTitle.text = getString(R.string.edit_flashcard)
            binding.categoryInput.setText(card.category)
            binding.frontInput.setText(card.front)
            binding.backInput.setText(card.back)
        } else if (isExample) {
            // In note mode only the front input is shown and checked, since the category and back
            // layouts are hidden and validateInput skips them.
            binding.setNote(card.front)
            binding.addBtn.text = getString(R.string.Create)
            binding.addContentTitle.text = getString(R.string.new_note)
            binding.categoryLayout.visibility = View.GONE
            binding.backLayout.visibility = View.GONE
        }

        binding.mainLayout.setOnClickListener(HideKeyboardOnClickListener.INSTANCE)

        // setup category dropdown menu
        viewModel.searchResults.observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(list: List<String>) {
                val adapter = ArrayAdapter<String>(requireContext(), R.layout.dropdown_menu_popup_item, list)
                binding.categoryInput.setAdapter(adapter)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logScreenView(context, "AddCustomFragment")
    }

    /* * * * * * * * * * * * * * * * * * * * * * * *
     *                FUNCTIONS                    *
     * * * * * * * * * * * * * * * * * * * * * * * */

    fun validateInput(): Boolean {
        // Fields are checked in the order category, front, back, or only front in note mode, and
        // the method returns false at the first failure. For example, a valid category with an
        // empty front clears the category error, sets the front error and leaves the back field
        // unchecked, with any old error still shown.
        if (!isExample) {
            // check category
            val categoryText = binding.categoryInput.text
            // Fewer than three characters fails, so "ab" is rejected and "abc" passes.
            if (categoryText.isNullOrEmpty() || categoryText.length < 3) {
                binding.categoryLayout.error = "Category needs to be longer than 3 characters."
                return false
            } else {
                binding.categoryLayout.error = null
            }
        }

        if (!isExample) {
            // check front text
            val frontText = binding.frontInput.text
            if (frontText.isNullOrEmpty()) {
                binding.frontLayout.error = "Front text can't be empty."
                return false
            } else {
                binding.frontLayout.error = null
            }

            val backText = binding.backInput.text
            // check back text
            if (backText.isNullOrEmpty()) {
                binding.backLayout.error = "Back text can't be empty."
                return false
            } else {
                binding.backLayout.error = null
            }
        } else {
            val frontText = binding.frontInput.text
            if (frontText.isNullOrEmpty()) {
                binding.frontLayout.error = "Note must not be empty."
                return false
            } else {
                binding.frontLayout.error = null
            }
        }
        return true
    }

    // callback
    override fun onDismiss(dialog: DialogInterface) {
        // A position of -100 skips the callback. Any other value, including the default 0, goes to
        // dismissListener if one is set.
        if (position != -100) {
            dismissListener?.onIndexChanged(position)
        }

        super.onDismiss(dialog)
    }
}
