/*
 * Bottom sheet where a user enters a username during sign-in, reacting to numeric result codes
 * passed to handleResult. onCreateView inflates the binding, obtains LoginUsernameViewModel and
 * caches each non-null Userdata it emits. onViewCreated pushes the stored input and progress flags
 * into the binding and attaches the submit and close listeners. handleResult maps a code to UI
 * state and, for some codes, starts view-model coroutines whose LiveData results pass to further
 * observers such as UserConfigObserver.
 */
package app.account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;
import com.ralrotec.ralrotec.enums.Preferences;

import app.callback.IndexRangeListener;
import app.callback.RetryListener;
import app.ui.binding.CommentInputBaseBinding;
import app.util.PreferenceStore;
import app.viewmodel.bottomsheets.LoginUsernameViewModel;
import app.viewmodel.bottomsheets.UserConfigurationLoader;
import app.viewmodel.bottomsheets.UserFlashcardsTopicsLoader;
import app.viewmodel.bottomsheets.UserdataUpdater;

import n0.p.b.j;

public final class RegisterUsernameDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements IndexRangeListener {

	public CommentInputBaseBinding binding;
	/**
	 * Optional enclosing login flow; code 202 asks its presenter to retry only when both are set.
	 */
	public LoginSheet parentFlow;
	/**
	 * progressVisible and usernameEnabled record what was last pushed to the binding, so
	 * onViewCreated can apply them again.
	 */
	public boolean progressVisible;

	// Default configuration; the instance is not kept
	{
		new UserConfigurations();
	}

	public boolean usernameEnabled = true;
	/**
	 * Auth instance that UserConfigObserver reads to find the signed-in user.
	 */
	public final FirebaseAuth authInstance = FirebaseAuth.getInstance();
	/**
	 * Set by the userdata observer in onCreateView; code 201 in handleResult and
	 * UserConfigObserver fail if it is still unset.
	 */
	public Userdata userdata;
	public LoginUsernameViewModel viewModel;

	/**
	 * Clears any previous input error, then branches on the code. 300, 301 and 303 re-enable input
	 * and hide progress, and 300 also shows the in-use error. 200 loads flashcards and topics, 201
	 * saves the typed username and loads configurations, and 202 records the user mode and retries
	 * the parent flow. Any other code only clears the error.
	 */
	public static final void handleResult(final RegisterUsernameDialog dialog, final int resultCode) {
		final CommentInputBaseBinding binding = dialog.binding;
		if (binding == null) {
			j.k("binding");
			throw null;
		}
		TextInputLayout textInputLayout = binding.commentLayout;
		j.d((Object)textInputLayout, "binding.registerUsernameInputLayout");
		textInputLayout.setError((CharSequence)null);
		if (resultCode != 300 && resultCode != 301 && resultCode != 303) {
			if (resultCode != 200) {
				if (resultCode != 201) {
					if (resultCode == 202) {
						// Code 202 stores user mode 2 and clears the pending-username flag, then
						// keeps input disabled with progress shown while the parent flow retries.
						PreferenceStore.instance.setInt(Preferences.UserMode, 2);
						PreferenceStore.instance.setBoolean(Preferences.GmailSignUsernamePending, false);
						LoginSheet parentFlow = dialog.parentFlow;
						if (parentFlow != null) {
							RetryListener listener = parentFlow.getPresenter();
							if (listener != null) {
								listener.onRetry();
							}
						}
						dialog.setUsernameEnabled(false);
						dialog.setProgressVisible(true);
					}
				} else {
					// Code 201 copies the typed text into the cached Userdata, then launches two
					// coroutines with no ordering between them. One updates the user data; the
					// other loads configurations, whose result goes to UserConfigObserver.
					dialog.setUsernameEnabled(false);
					Userdata data = dialog.userdata;
					if (data == null) {
						j.k("userdata");
						throw null;
					}

					CommentInputBaseBinding inputBinding = dialog.binding;
					if (inputBinding == null) {
						j.k("binding");
						throw null;
					}

					j.d((Object)inputBinding.commentInput, "binding.registerUsernameInput");
					Editable text = inputBinding.commentText.getText();
					j.c((Object)text);
					String username = text.toString();
					data.setUsername(username);
					LoginUsernameViewModel updateModel = dialog.viewModel;
					if (updateModel == null) {
						j.k("viewModel");
						throw null;
					}

					data = dialog.userdata;
					if (data == null) {
						j.k("userdata");
						throw null;
					}

					j.e((Object)data, "userdata");
					kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(updateModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UserdataUpdater(updateModel, data, null));
					final LoginUsernameViewModel configModel = dialog.viewModel;
					if (configModel == null) {
						j.k("viewModel");
						throw null;
					}

					data = dialog.userdata;
					if (data == null) {
						j.k("userdata");
						throw null;
					}

					j.e((Object)data, "userdata");
					androidx.lifecycle.MutableLiveData configurations = new androidx.lifecycle.MutableLiveData<>();
					kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(configModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UserConfigurationLoader(configModel, data, configurations, null));
					configurations.observe(dialog.getViewLifecycleOwner(), new UserConfigObserver<>(dialog));
				}
			} else {
				// Code 200 loads the user's flashcards and topics into a fresh LiveData observed
				// by BackupListObserver.
				final LoginUsernameViewModel loaderModel = dialog.viewModel;
				if (loaderModel == null) {
					j.k("viewModel");
					throw null;
				}

				androidx.lifecycle.MutableLiveData backups = new androidx.lifecycle.MutableLiveData<>();
				kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loaderModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UserFlashcardsTopicsLoader(loaderModel, backups, null));
				backups.observe(dialog.getViewLifecycleOwner(), new BackupListObserver<>(dialog));
			}

			// Every code outside 300, 301 and 303 returns here, so the re-enable step below runs
			// only for those three.
			return;
		}

		if (resultCode == 300) {
			final CommentInputBaseBinding errorBinding = dialog.binding;
			if (errorBinding == null) {
				j.k("binding");
				throw null;
			}

			TextInputLayout usernameLayout = errorBinding.commentLayout;
			j.d((Object)usernameLayout, "binding.registerUsernameInputLayout");
			usernameLayout.setError((CharSequence)"Username is already in use.");
		}
		dialog.setUsernameEnabled(true);
		dialog.setProgressVisible(false);
	}

	/**
	 * Stores the flag and forwards it to the binding through setSubmitting.
	 */
	public final void setProgressVisible(final boolean visible) {
		this.progressVisible = visible;
		final CommentInputBaseBinding binding = this.binding;
		if (binding == null) {
			j.k("binding");
			throw null;
		} else {
			binding.setSubmitting(visible);
		}
	}

	/**
	 * Stores the flag and forwards it through the binding's setLoading; handleResult passes false
	 * while a request runs and true when input may be edited again.
	 */
	public final void setUsernameEnabled(final boolean enabled) {
		this.usernameEnabled = enabled;
		final CommentInputBaseBinding binding = this.binding;
		if (binding == null) {
			j.k("binding");
			throw null;
		} else {
			binding.setLoading(enabled);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		j.e((Object)inflater, "inflater");
		ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialogue_create_username_layout, container, false);
		j.d(inflated, "DataBindingUtil.inflate(\u2026          false\n        )");
		binding = (CommentInputBaseBinding)inflated;
		// The view model is obtained here rather than in onViewCreated because the userdata
		// observer below needs it; ViewModelProvider(this) scopes it to this fragment.
		androidx.lifecycle.ViewModel model = new androidx.lifecycle.ViewModelProvider(this).get(LoginUsernameViewModel.class);
		j.d((Object)model, "ViewModelProvider(this).\u2026ameViewModel::class.java)");
		viewModel = (LoginUsernameViewModel)model;
		LoginUsernameViewModel usernameModel = viewModel;
		if (usernameModel == null) {
			j.k("viewModel");
			throw null;
		} else {
			// Only non-null values replace the cached userdata, so a later null emission keeps the
			// previous one.
			usernameModel.userdata.observe(this.getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
				@Override
				public final void onChanged(final Object it) {
					final Userdata userdata = (Userdata)it;
					if (userdata != null) {
						RegisterUsernameDialog.this.userdata = userdata;
					}

				}
			});
			ViewDataBinding rootBinding = binding;
			if (rootBinding == null) {
				j.k("binding");
				throw null;
			} else {
				View root = rootBinding.getRoot();
				j.d((Object)root, "binding.root");
				return root;
			}
		}
	}

	/**
	 * Both IndexRangeListener callbacks do nothing in this dialog.
	 */
	@Override
	public void onIndexChanged(final int index) {
	}

	@Override
	public void onRangeChanged(final int start, final int end) {
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		j.e((Object)view, "view");
		// Applies the stored flags again so a recreated view shows the same enabled and progress
		// state as before.
		CommentInputBaseBinding current = binding;
		if (current == null) {
			j.k("binding");
			throw null;
		} else {
			current.setLoading(this.usernameEnabled);
		}

		current = binding;
		if (current == null) {
			j.k("binding");
			throw null;
		} else {
			current.setSubmitting(this.progressVisible);
		}

		current = binding;
		if (current == null) {
			j.k("binding");
			throw null;
		} else {
			current.submitButton.setOnClickListener(new UsernameValidationClickListener(this));
		}

		current = binding;
		if (current == null) {
			j.k("binding");
			throw null;
		} else {
			current.avatarImage.setOnClickListener(new CloseOnClickListener(this));
		}
	}
}
