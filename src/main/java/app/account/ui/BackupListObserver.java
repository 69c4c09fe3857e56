package app.account.ui;

import java.util.List;

public final class BackupListObserver<T> implements k0.q.e0 {

	public final RegisterUsernameDialog owner;

	public BackupListObserver(final RegisterUsernameDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onChanged(final Object it) {
		List list = (List)it;
		if (this.owner.authInstance.f != null) {
			RegisterUsernameDialog.handleResult(this.owner, 202);
		}

	}
}
