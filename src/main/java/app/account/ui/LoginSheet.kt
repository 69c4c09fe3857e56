/*
 * Shows a bottom-sheet login dialog that signs the user in with Google or with email and password,
 * or lets them continue offline. A Google sign-in follows a fixed chain: the sign-in intent
 * returns to onActivityResult under request code 100, firebaseAuthWithGoogle exchanges the ID
 * token for a Firebase session, and checkUserStatus yields a status code that onUsernameResult
 * routes. An email sign-in joins the same chain at checkUserStatus. The current loading state
 * lives in loadingState and binding.state, and in the view model's currentLoadingState, whose
 * observer copies it back through setLoadingState. A finished sign-in stores user mode 2, notifies
 * presenter and dismisses the sheet, while the offline button stores mode 1.
 */
package app.account.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.callback.RetryListener
import app.ui.binding.LoginScreenBaseBinding
import app.util.PreferenceStore.instance as PreferenceUtils
import app.viewmodel.bottomsheets.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.enums.LoadingStates
import com.ralrotec.ralrotec.enums.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class LoginSheet: BottomSheetDialogFragment() {

    private lateinit var binding: LoginScreenBaseBinding
    /**
     * Assigned in onCreateView, so the companion helpers and click handlers may only run after the
     * view exists; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var auth: FirebaseAuth

    private lateinit var viewModel: LoginViewModel
    /**
     * Told through onRetry after a successful sign-in; when null, a sign-in only dismisses the
     * sheet.
     */
    var presenter: RetryListener? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Holds the last Google ID token; it stays empty after an email sign-in, which is how the
     * retry button tells the two paths apart.
     */
    private var pendingToken: String = ""
    private var loadingState: LoadingStates = LoadingStates.NotStarted
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    companion object {
        // A null user changes nothing, so the sheet stays open; only a real user stores user mode
        // 2 (the offline button stores 1), calls presenter and dismisses.
        private fun onUserSignedIn(sheet: LoginSheet, user: FirebaseUser?) {
            if (user != null) {
                PreferenceUtils.setInt(Preferences.UserMode, 2)
                sheet.presenter?.onRetry()
                sheet.dismiss()
            }
        }
        // Handles the status code returned by the user check after a Google sign in
        fun onUsernameResult(sheet: LoginSheet, i:Int) {
            when (i) {
                200 -> {
                    // The user is known: the sign-in is complete
                    onUserSignedIn(sheet, sheet.auth.currentUser)
                }
                // The pending flag is stored before the username dialog opens, and the dialog
                // receives this sheet as parentFlow.
                304 -> {
                    PreferenceUtils.setBoolean(Preferences.GmailSignUsernamePending, true)
                    val dialog = RegisterUsernameDialog()
                    dialog.parentFlow = sheet
                    dialog.show(sheet.parentFragmentManager, "UsernameCreation")
                }
                // Sets the username from the current user's uid and observes the result on the
                // sheet's view lifecycle; with no signed-in user nothing happens.
                203 -> {
                    val firebaseUser = sheet.auth.currentUser
                    if (firebaseUser != null) {
                        firebaseUser.uid?.let { sheet.viewModel.setUserName(it).observe(sheet.viewLifecycleOwner, BackupFileObserver<Any>(sheet))
                        }
                    }
                }
            }
        }

        @Throws(IOException::class)
        @JvmStatic fun readTextFromUri(sheet: LoginSheet,uri: Uri): String {
            // Joins lines without separators because readLine strips them: a document holding
            // "ab\ncd" returns "abcd". A null stream from the resolver returns an empty string,
            // and use closes both the stream and the reader.
            val stringBuilder = StringBuilder()
            val context = sheet.requireContext()
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    var line: String? = reader.readLine()
                    while (line != null) {
                        stringBuilder.append(line)
                        line = reader.readLine()
                    }
                }
            }
            return stringBuilder.toString()
        }

        // the sheet's view model, for the backup observers
        @JvmStatic fun getViewModel(sheet: LoginSheet): LoginViewModel = sheet.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState:
        Bundle?
    ): View {
        // Inflated first because setLoadingState and the click handlers all write through binding.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialogue_login_layout,container,false)
        // [START config_signin]
        // Configure Google Sign In

        auth = Firebase.auth
        // Builds on the default sign-in options and adds an ID-token request, because
        // firebaseAuthWithGoogle needs account.idToken to build the Firebase credential.
        val gsso = GoogleSignInOptions.DEFAULT_SIGN_IN
        val gso = GoogleSignInOptions.Builder(gsso)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // [END config_signin]

        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Shows the NotStarted state until a sign-in begins.
        binding.state = loadingState

        viewModel.userData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Loaded user data needs no further handling here
            }
        }
        (dialog as BottomSheetDialog?)?.apply {
            // Opens the sheet fully expanded instead of half-height.
            val behaviour = behavior
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Buttons

        val cancel = binding.cancelButton
        val googleLogin = binding.googleLoginButton
        val signUp = binding.signUpButton
        val emailSignIn = binding.emailSignInButton
        val recoverPassword = binding.recoverPasswordButton
        val display = binding.displayButton
        val changeAccount = binding.changeAccountButton
        val retry = binding.retryButton
        cancel.setOnClickListener { dismiss() }
        googleLogin.setOnClickListener {
            // Marks the sheet as loading, which also makes it non-cancelable, before the picker
            // opens; request code 100 matches the branch in onActivityResult.
            setLoadingState(LoadingStates.Loading)
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, 100)
        }
        signUp.setOnClickListener {
            val intent = RegisterDialogFragment().also { it.parentFragment = this }
            intent.show(parentFragmentManager, "RegisterUser")
        }
        emailSignIn.setOnClickListener {
            signInWithEmail()
        }
        recoverPassword.setOnClickListener {
            val intent = ForgotPasswordFragment()
            intent.show(parentFragmentManager, "ForgotPassword")
        }
        changeAccount.setOnClickListener {
        }
        display.setOnClickListener {
            // Opens the system document picker for openable files of any type.
            val openDocumentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            startActivity(openDocumentIntent)
        }
        binding.offlineBtn.setOnClickListener {
            // Stores user mode 1 and closes without calling presenter, unlike a completed sign-in.
            PreferenceUtils.setInt(Preferences.UserMode, 1)
            dismiss()
        }
        retry.setOnClickListener {
            // Three cases: a signed-in user with a stored Google token repeats the credential
            // sign-in; a user without a token, as after an email sign-in, repeats only the status
            // check; with no user, both the sheet and the view model go back to NotStarted.
            val user = auth.currentUser
            if (user != null && pendingToken.isNotEmpty()) firebaseAuthWithGoogle(pendingToken)
            else if (user != null) viewModel.checkUserStatus(user.uid).observe(viewLifecycleOwner) { i ->
                if (i != null) onUsernameResult(this, i)
            }
            else {
                setLoadingState(LoadingStates.NotStarted)
                viewModel.currentLoadingState.value = LoadingStates.NotStarted
            }
        }
        // Every view-model state change is copied into the sheet; NotFound also completes the
        // sign-in for the current user.
        viewModel.currentLoadingState.observe(viewLifecycleOwner) { state ->
            if (state != null) setLoadingState(state)
            // no cloud backup to restore: the sign-in is complete
            if (state == LoadingStates.NotFound) onUserSignedIn(this, auth.currentUser)
        }
        // the backup is restored: closing the success view completes the sign-in
        binding.loginCloseSuccessIcon.setOnClickListener { onUserSignedIn(this, auth.currentUser) }
        // Each non-null error message from the view model appears as a short toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    // [START onactivityresult]
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            100 -> {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // Loading is set before getResult, so a thrown ApiException then replaces it
                    // with ErrorSigningFromGmail.
                    viewModel.currentLoadingState.value = LoadingStates.Loading
                    val account = task.getResult(ApiException::class.java)!!
                    firebaseAuthWithGoogle(account.idToken!!)
                } catch ( e:ApiException) {
                    viewModel.currentLoadingState.value = LoadingStates.ErrorSigningFromGmail
                    Log.e("LoginSheet","Error logging in from RC. ${e.message}")
                }
            }
        }
    }

    // END onactivityresult
    // START auth_with_google
    private fun firebaseAuthWithGoogle(idToken: String) {
        // Stored before the Firebase call, so a retry after a failure can reuse the same token.
        pendingToken = idToken // the token a retry signs in with again
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // The listener is tied to the hosting activity and runs once the credential sign-in
        // finishes, whether it succeeded or failed.
        auth.signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                val user = auth.currentUser
                if (user!= null) {
                    Log.d("Login", "firebaseAuthWithGoogle: user!=null")
                    // On success the status code goes to onUsernameResult, where 200 completes the
                    // sign-in, 304 asks for a username and 203 sets one.
                    viewModel.checkUserStatus(user.uid).observe(viewLifecycleOwner) { i ->
                        if (i!=null) onUsernameResult(this, i)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Error creating user. Please verify your connection.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Resets the loading state so the sheet can be cancelled again after the error
                    // toast.
                    viewModel.currentLoadingState.value = LoadingStates.NotStarted
                    onUserSignedIn(this, user)
                }
            } else {
                // If sign in fails, display a message to the user.
                Snackbar.make(binding.root, "Authentication Failed.", Snackbar.LENGTH_SHORT).show()
                onUserSignedIn(this, null)
                viewModel.currentLoadingState.value = LoadingStates.NotStarted

            }
        }
    }

    fun setLoadingState(state: LoadingStates) {
        // Only Loading blocks dismissal: Loading gives isCancelable false, while NotStarted or an
        // error state gives true.
        isCancelable = state != LoadingStates.Loading
        loadingState = state
        binding.state = loadingState
    }

    // Email and password sign-in on the sheet's own inputs; then the same user check as after a Google sign-in
    private fun signInWithEmail() {
        val email = binding.loginEmailInput.text.toString()
        val password = binding.loginPasswordInput.text.toString()
        // Stops before any loading state or network call when either field is empty, and shows the
        // error under the password field.
        if (email.isEmpty() || password.isEmpty()) {
            binding.loginPasswordInputLayout.error = "Email and password must not be empty."
            return
        }
        setLoadingState(LoadingStates.Loading)
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(requireActivity()) { task ->
            val user = auth.currentUser
            // A completed task alone is not enough; a current user is also needed for the uid sent
            // to checkUserStatus.
            if (task.isSuccessful && user != null) {
                binding.loginPasswordInputLayout.error = null
                viewModel.checkUserStatus(user.uid).observe(viewLifecycleOwner) { i ->
                    if (i != null) onUsernameResult(this, i)
                }
            } else {
                // Shows the Firebase exception text when there is one, or a generic message
                // otherwise, and makes the sheet cancelable again.
                binding.loginPasswordInputLayout.error = task.exception?.message ?: "Authentication Failed."
                setLoadingState(LoadingStates.NotStarted)
            }
        }
    }
}
