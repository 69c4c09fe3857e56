/*
 * Observer that, on each emission, passes code 202 to the owning dialog's handleResult while a
 * user is signed in.
 */
package app.account.ui;

import java.util.List;

public final class BackupListObserver<T> implements androidx.lifecycle.Observer<Object> {

	public final RegisterUsernameDialog owner;

	public BackupListObserver(final RegisterUsernameDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onChanged(final Object it) {
		List list = (List)it;
		// With no signed-in user, the emission is ignored.
		if (this.owner.authInstance.getCurrentUser() != null) {
			RegisterUsernameDialog.handleResult(this.owner, 202);
		}

	}
}
