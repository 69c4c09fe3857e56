/*
 * Runs a sign-up bottom sheet. The register button validates the form locally, then checks the
 * username on an IO coroutine, and only on code 201 creates a Firebase email and password account
 * whose completion goes to RegisterUserListener. handleResponse takes a later status code and does
 * one of three things: it loads the user's flashcards and topics for RegistrationObserver, stores
 * a user mode and asks the parent LoginSheet's presenter to retry, or re-enables the form. Two
 * flags drive the layout: controlsEnabled shows or hides the form, and inProgress shows progress
 * and makes closing also dismiss the parent sheet.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.callback.IndexRangeListener
import app.ui.binding.RegisterBindingBase
import app.util.OffensiveWords
import app.util.PreferenceStore
import app.util.hideKeyboard
import app.viewmodel.bottomsheets.InsertUserdataAction
import app.viewmodel.bottomsheets.RegisterViewModel
import app.viewmodel.bottomsheets.UserFlashcardsAndTopicsLoader
import app.viewmodel.bottomsheets.UsernameAvailabilityCheck
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Userdata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterDialogFragment
    :
    BottomSheetDialogFragment(),
    IndexRangeListener {

    companion object {
        const val STATUS_NONE = 0
        // accessors RegisterUserListener and RegistrationObserver call
        @JvmStatic fun getUserdata(fragment: RegisterDialogFragment) = fragment.userdata
        @JvmStatic fun getBinding(fragment: RegisterDialogFragment) = fragment.binding
        @JvmStatic fun getViewModel(fragment: RegisterDialogFragment) = fragment.viewModel
        @JvmStatic fun handleResponse(fragment: RegisterDialogFragment, statusCode: Int) = fragment.handleResponse(statusCode)
    }

    // The caller sets this, and it may stay null; in that case the close button and the 202 retry
    // simply skip the parent.
    var parentFragment: LoginSheet? = null
    lateinit var binding: RegisterBindingBase
    lateinit var auth: FirebaseAuth
    lateinit var viewModel : RegisterViewModel
    // This is lateinit, so reading it, including through getUserdata, before the userdata observer
    // first fires throws UninitializedPropertyAccessException.
    lateinit var userdata: Userdata

    private var inProgress = false

    private var controlsEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.dialogue_register_layout, container, false)
        auth = Firebase.auth
        viewModel = ViewModelProvider(this)[RegisterViewModel::class.java]
        // The observer receives the stored value once the view lifecycle starts and again on each
        // change. When no record is stored, a default offline record is built and inserted on
        // Dispatchers.IO; otherwise the stored record is taken.
        viewModel.userdata.observe(viewLifecycleOwner, object : Observer<Userdata?> {
            override fun onChanged(value: Userdata?) {
                if (value == null) {
                    userdata = Userdata(1, 0, 0, "default", "", "", "Offline user")
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { InsertUserdataAction(viewModel, userdata, null).invokeSuspend(Unit) }
                    )
                }
                if (value != null) {
                    userdata = value
                }
            }
        })
        // Expand the bottom sheet fully
        dialog?.let {
            val bottomSheetDialog = it as BottomSheetDialog
            val behaviour = bottomSheetDialog.behavior
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This re-applies the last controlsEnabled value to the freshly inflated layout, so a
        // recreated view shows the form only if it was left enabled.
        binding.showForm = controlsEnabled

        binding.registerButton.setOnClickListener {
            hideKeyboard(binding.root)
            if (validateForm()) {
                val username = binding.registerUsernameInput.text.toString()

                // A new LiveData per click ties the result to this attempt's username. Its
                // observer runs on the main thread, so it may update the input layouts.
                val usernameAvailable = MutableLiveData<Int>()
                viewModel.viewModelScope.launch(Dispatchers.IO, block = UsernameAvailabilityCheck(username, usernameAvailable))
                usernameAvailable.observe(viewLifecycleOwner, object : Observer<Int?>{
                    override fun onChanged(value: Int?) {
                        if(value != null) {
                            when (value) {
                                /*
                                    Username is taken
                                */
                                300 -> {
                                    binding.registerUsernameInputLayout.error = "Username is already in use."
                                    // return leaves onChanged only; the form stays enabled so the
                                    // user can choose another name.
                                    return
                                }
                                /*
                                    If username available, start signUp process
                                 */
                                201 -> {
                                    // The form is turned off while the account is created; the
                                    // Firebase result is delivered against requireActivity.
                                    setControlsEnabled(false)

                                    binding.registerUsernameInputLayout.error = null

                                    auth.createUserWithEmailAndPassword(
                                        binding.registerEmailInput.text.toString(),
                                        binding.registerPasswordInput.text.toString()
                                    ).addOnCompleteListener(requireActivity(), RegisterUserListener(this@RegisterDialogFragment))
                                }
                            }
                        }
                    }
                })

            }
        }

        binding.registerClose.setOnClickListener {
            hideKeyboard(binding.root)

            dismiss()

            if(inProgress) {
                parentFragment?.dismiss()
            }
        }
    }

    // Codes other than those listed are ignored and leave both flags unchanged. For 200, the
    // user's flashcards and topics load on IO, and RegistrationObserver receives the result on the
    // view lifecycle.
    fun handleResponse(statusCode: Int) {
        when(statusCode) {
            200 -> {
                setControlsEnabled(false)

                val flashcardsAndTopicsLiveData = MutableLiveData<Any?>()

                viewModel.viewModelScope.launch(Dispatchers.IO, block = { UserFlashcardsAndTopicsLoader(viewModel, flashcardsAndTopicsLiveData, null).invokeSuspend(Unit) })

                flashcardsAndTopicsLiveData.observe(viewLifecycleOwner, RegistrationObserver(this))

            }
            202 -> {
                // 202 keeps the form off and turns progress on. It stores user_mode 2 in the
                // shared preferences, a step skipped when those are null, and then asks the
                // parent's presenter to retry.
                setControlsEnabled(false)
                setInProgress(true)

                PreferenceStore.sharedPreferences?.let {
                    it.edit {
                        putInt("user_mode", 2)
                        apply()
                    }
                }

                parentFragment?.presenter?.onRetry()
            }
            301,303 -> {
                // 301 and 303 restore an editable form with no progress shown, so the user can try
                // again.
                setControlsEnabled(true)
                setInProgress(false)
            }
        }
    }

    /**
     * Validates user inputs. Highlights the incorrect inputs
     * and updates the "error text" property of the respective widget.
     *
     * @return true if the form is valid
     */
    private fun validateForm(): Boolean {
        // Checks run in the order email, username, password, confirmation, and the first three
        // return at their first failure. As a result, only one of those fields shows an error at a
        // time, and an empty email returns false without changing the other fields' errors.
        var valid = true
        // Validate email
        val email = binding.registerEmailInput.text
        if (email == null || email.isEmpty()) {
            valid = false
            binding.registerEmailInputLayout.error = "Email is empty."
            return valid
        } else {
            binding.registerEmailInputLayout.error = null
        }

        // Validate username
        var pass = binding.registerUsernameInput.text
        // For example, "ab" fails because 2 < 3, while "abc" goes on to the offensive-word check,
        // which compares the whole text against the list entries.
        if (pass == null || pass.isEmpty() || pass.length < 3) {
            valid = false
            binding.registerUsernameInputLayout.error =
                "Username empty or too short."
            return valid
        } else if (OffensiveWords.list.contains(pass.toString())) {
            valid = false
            binding.registerUsernameInputLayout.error =
                "This username may be offensive for some. Please choose another."
            return valid
        } else {
            binding.registerUsernameInputLayout.error = null
        }

        // Validate password
        pass = binding.registerPasswordInput.text
        if (pass == null || pass.isEmpty() || pass.length < 8) {
            valid = false
            binding.registerPasswordInputLayout.error =
                "Password empty or shorter than 8 characters."
            return valid
        } else {
            binding.registerPasswordInputLayout.error = null
        }

        // Validate confirm password
        val confirmPass = binding.registerConfirmPasswordInput.text
        // Both texts must match exactly, case included; this last step falls through to the final
        // return instead of returning early.
        if (confirmPass == null || confirmPass.isEmpty() ||
            binding.registerConfirmPasswordInput.text.toString() != pass.toString()) {
            valid = false
            binding.registerPasswordInputLayout.error =
                "Confirm password is empty or not the same as the password."
        } else {
            binding.registerPasswordInputLayout.error = null
        }

        return valid
    }

    /**
     * Sets/un sets {@code inProgress} variable that indicates whenever
     * code is waiting for anything from firebase
     */
    fun setInProgress(progress: Boolean) {
        inProgress = progress
        binding.showProgress = progress
    }

    /**
     * Sets/un sets {@code controlsEnabled} variable that indicates whenever
     * controls for the form are disabled/ enabled
     */
    fun setControlsEnabled(enabled: Boolean) {
        controlsEnabled = enabled
        binding.showForm = enabled
    }



    override fun onIndexChanged(index: Int) {
    }

    override fun onRangeChanged(fromIndex: Int, toIndex: Int) {

    }

    // names RegisterUserListener uses for the two setters above
    fun setInputsEnabled(enabled: Boolean) = setControlsEnabled(enabled)

    fun setLoading(loading: Boolean) = setInProgress(loading)
}
