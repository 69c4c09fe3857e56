/*
 * Turns a (code, success) pair into the login sheet's loading state: code 1 with true sets Done,
 * code 1 with false sets Error, and any other code leaves the state untouched. The view model is
 * looked up from the fragment held by the BackupFileObserver on every change, not cached.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.enums.LoadingStates;

import kotlin.Pair;

public final class LoadingStateObserver<T> implements Observer<Pair<? extends Integer, ? extends Boolean>> {
  public final BackupFileObserver viewModel;

  public LoadingStateObserver(BackupFileObserver backupFileObserver) {
    this.viewModel = backupFileObserver;
  }

  @Override // androidx.lifecycle.Observer
  public void onChanged(Pair<? extends Integer, ? extends Boolean> pair) {
    MutableLiveData<LoadingStates> loadingState;
    LoadingStates loadingStates;
    Pair<? extends Integer, ? extends Boolean> loadResult = pair;
    if (((Number) loadResult.getFirst()).intValue() == 1 && loadResult.getSecond().booleanValue()) {
      loadingState = LoginSheet.getViewModel(this.viewModel.fragment).loadingState;
      loadingStates = LoadingStates.Done;
    } else if (((Number) loadResult.getFirst()).intValue() != 1 || loadResult.getSecond().booleanValue()) {
      return;
    } else {
      loadingState = LoginSheet.getViewModel(this.viewModel.fragment).loadingState;
      loadingStates = LoadingStates.Error;
    }
    loadingState.setValue(loadingStates);
  }
}
