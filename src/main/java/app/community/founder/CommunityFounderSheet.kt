/*
 * Shows a bottom sheet that opens fully expanded and starts an icon insertion through
 * AuthViewModel once its view is created. It closes when either the icon image or the claim button
 * is tapped.
 */
package app.community.founder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.binding.ClaimButtonBinding
import app.viewmodel.bottomsheets.AuthViewModel
import app.viewmodel.bottomsheets.InsertChallengeIcon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrotec.ralrotec.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityFounderSheet: BottomSheetDialogFragment() {

    lateinit var binding: ClaimButtonBinding
    lateinit var viewModel: AuthViewModel

    /**
     * Runs after onCreateView, which is why binding is already initialized here. Reading it
     * earlier would throw, because it is lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        // The insertion runs on the IO dispatcher in the view model's scope, off the main thread,
        // so its lifetime follows the view model rather than the view.
        viewModel.viewModelScope.launch(context = Dispatchers.IO){
            InsertChallengeIcon(viewModel = viewModel, iconIndex = 0)()
        }
        binding.iconImage.setOnClickListener(){
            dismiss()
        }
        binding.claimButton.setOnClickListener(){
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_community_founder,container,false)
        // The dialog may be null at this point, and then the sheet keeps its default state.
        // Otherwise its behavior is set to expanded.
        dialog?.let { dialog ->
            val bottomSheet = dialog as BottomSheetDialog
            val behavior = bottomSheet.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }
}
