/*
 * A bottom sheet that takes an email address, checks it on the device and, only when it passes,
 * asks Firebase Authentication to send a password reset email to it. The layout is inflated in
 * onCreateView and the click handlers are wired in onViewCreated, so both steps share the binding
 * field. The reply from Firebase arrives later and is passed to EmailSentListener.
 */
package app.account.ui

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RecoverBaseBinding
import app.util.hideKeyboard
import app.viewmodel.bottomsheets.TopicListViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.ralrotec.ralrotec.R

class ForgotPasswordFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: RecoverBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.dialogue_forgot_your_password_layout, container, false)

        val viewModel = ViewModelProvider(this).get(TopicListViewModel::class.java)

        // Opens the sheet fully expanded so the whole form shows; nothing happens when there is no
        // dialog.
        dialog?.apply {
            val bottomSheetDialog = this as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Hides the keyboard before the sheet closes.
            closeIcon.setOnClickListener { hideKeyboard(root); dismiss() }


            actionButton.setOnClickListener {
                // Stays false unless both checks pass. The empty check comes first, so blank input
                // gets its own message, while text such as "name@" reaches the pattern check and
                // fails there.
                var accepted = false
                if (recoverUsernameInput.text.toString().isEmpty()) {
                    recoverUsernameInputLayout.error = "Email must not be empty"
                } else if (!Patterns.EMAIL_ADDRESS.matcher(
                        recoverUsernameInput.text.toString()
                    ).matches()) {
                    recoverUsernameInputLayout.error = "Email is not valid."
                } else {
                    recoverUsernameInput.error = null
                    accepted = true
                }

                if (accepted) {
                    val email = recoverUsernameInput.text.toString()
                    // The request runs asynchronously, and every accepted click sends a new one.
                    val firebaseAuth = FirebaseAuth.getInstance()

                    firebaseAuth.sendPasswordResetEmail(email)
                        .addOnCompleteListener(EmailSentListener(this@ForgotPasswordFragment, email))
                }
            }
        }
    }
}
