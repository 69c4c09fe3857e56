package app.account.ui;

import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;

import app.viewmodel.bottomsheets.LoginUsernameViewModel;
import app.viewmodel.bottomsheets.UserRegistrationJob;

import n0.p.b.j;

public final class UserConfigObserver<T> implements k0.q.e0 {

	public final RegisterUsernameDialog owner;


	public UserConfigObserver(final RegisterUsernameDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onChanged(final Object it) {
		UserConfigurations configurations = (UserConfigurations)it;
		FirebaseUser user = this.owner.authInstance.f;
		if (user != null) {
			final LoginUsernameViewModel viewModel = this.owner.viewModel;
			if (viewModel == null) {
				j.k("viewModel");
				throw null;
			} else {
				final Userdata userdata = this.owner.userdata;
				if (userdata == null) {
					j.k("userdata");
					throw null;
				} else {
					j.e(userdata, "userdata");
					j.e((Object)user, "user");
					k0.q.d0 result = new k0.q.d0<>();
					b.j.a.c.P(k0.i.b.e.C(viewModel), i0.a.l0_2.b, null, new UserRegistrationJob(viewModel, userdata, user, result, null), 2, null);
					result.f(this.owner.U(), new ResultCodeObserver<>(this));
				}
			}
		}

	}
}
