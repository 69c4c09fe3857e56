/*
 * Continues registration once user configurations arrive. If a Firebase user is signed in, it
 * launches UserRegistrationJob on the IO dispatcher with the dialog's cached userdata and that
 * user, and hands the resulting LiveData to ResultCodeObserver. With no signed-in user, nothing
 * happens.
 */
package app.account.ui;

import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;

import app.viewmodel.bottomsheets.LoginUsernameViewModel;
import app.viewmodel.bottomsheets.UserRegistrationJob;

import n0.p.b.j;

public final class UserConfigObserver<T> implements androidx.lifecycle.Observer<Object> {

	public final RegisterUsernameDialog owner;


	public UserConfigObserver(final RegisterUsernameDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onChanged(final Object it) {
		UserConfigurations configurations = (UserConfigurations)it;
		FirebaseUser user = this.owner.authInstance.getCurrentUser();
		if (user != null) {
			final LoginUsernameViewModel viewModel = this.owner.viewModel;
			if (viewModel == null) {
				j.k("viewModel");
				throw null;
			} else {
				// The dialog's userdata must already have been cached by its observer, or this
				// path fails instead of registering.
				final Userdata userdata = this.owner.userdata;
				if (userdata == null) {
					j.k("userdata");
					throw null;
				} else {
					j.e(userdata, "userdata");
					j.e((Object)user, "user");
					// A fresh LiveData per emission, observed with the dialog's view lifecycle,
					// carries the job's result to ResultCodeObserver.
					androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
					kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UserRegistrationJob(viewModel, userdata, user, result, null));
					result.observe(this.owner.getViewLifecycleOwner(), new ResultCodeObserver<>(this));
				}
			}
		}

	}
}
