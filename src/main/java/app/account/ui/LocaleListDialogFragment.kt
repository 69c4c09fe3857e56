/*
 * Shows, in a bottom sheet opened fully expanded, the set of locales the caller supplies, and
 * passes each pick to the string callback through a LocaleAdapter. The caller must set listener
 * and locales before the view is created, because onViewCreated reads both only once. A null or
 * empty set shows setup instructions instead of the list.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.StringCallback
import app.flashcards.adapter.LocaleAdapter
import app.ui.binding.ListDialogBinding
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrotec.ralrotec.R
import java.util.Locale

class LocaleListDialogFragment: BottomSheetDialogFragment() {

    var listener: StringCallback? = null
    lateinit var binding: ListDialogBinding
    lateinit var adapter: LocaleAdapter
    /**
     * This is nullable as well as defaulting to empty; isNullOrEmpty below treats null and empty
     * alike, and either one selects the help text.
     */
    var locales: Set<Locale>? = emptySet()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.item_list_layout_simple, container, false)

        // dialog is present only when the fragment is shown as a dialog; forcing STATE_EXPANDED
        // keeps the sheet from opening at half height.
        dialog?.let {
            val bottomSheetDialog = it as BottomSheetDialog
            val behaviour = bottomSheetDialog.behavior
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(listener==null){
            this.dismiss()
        }

        binding.closeButton.setOnClickListener {
            binding.root.hideKeyboard()
            dismiss()
        }

        binding.title.text = getString(R.string.supported_localisations)

        if(!locales.isNullOrEmpty()) {
            // The set is copied into a list in its iteration order, which becomes the row order of
            // the recycler.
            adapter = LocaleAdapter(listener!!, locales!!.toList())

            binding.recycler.adapter = adapter
        } else {
            binding.emptyMsg.text = "Could not found any localizations for TTS available"

            binding.emptyMsgHowTo.text = "To get localizations in your phone go to:\n" +
                    "settings > language & input > text-to-speech output > " +
                    "(click on the engine tool icon) > Install voice data"
        }
    }
}
