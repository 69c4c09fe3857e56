/*
 * Forwards each non-null integer result code to RegisterUsernameDialog.handleResult, together with
 * the owner held by the wrapped UserConfigObserver; null values are ignored.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

public final class ResultCodeObserver<T> implements Observer<Integer> {
  public final UserConfigObserver fragment;

  public ResultCodeObserver(UserConfigObserver userConfigObserver) {
    this.fragment = userConfigObserver;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Integer num) {
    Integer resultCode = num;
    if (resultCode != null) {
      resultCode.intValue();
      RegisterUsernameDialog.handleResult(this.fragment.owner, resultCode.intValue());
    }
  }
}
