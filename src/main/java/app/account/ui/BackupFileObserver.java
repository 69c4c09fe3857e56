/*
 * Restores a backup from a file path. Each non-empty path is read as text through the login sheet
 * and parsed into a backup object. A restore routine then starts on the IO dispatcher in the login
 * view model's scope. Its progress comes back through a new LiveData, which a loading-state
 * observer watches for the sheet's view lifetime. A failure while reading or parsing sets the view
 * model's loading state to Error.
 */
package app.account.ui;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.BackUpJson;
import app.viewmodel.bottomsheets.LoginBackUpLoadRoutine;
import app.viewmodel.bottomsheets.LoginViewModel;

import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.enums.LoadingStates;

import java.io.File;
import java.util.Objects;

import kotlin.Pair;
import n0.p.b.j.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class BackupFileObserver<T> implements Observer<String> {
  public final LoginSheet fragment;

  public BackupFileObserver(LoginSheet loginSheet) {
    this.fragment = loginSheet;
  }

  @Override // androidx.lifecycle.Observer
  public void onChanged(String str) {
    String filePath = str;
    Intrinsics.d(filePath, "filePath");
    // An empty path is ignored, so nothing is read and the loading state is left as it was.
    if (filePath.length() > 0) {
      try {
        Uri uri = Uri.fromFile(new File(filePath));
        LoginSheet loginSheet = this.fragment;
        Intrinsics.d(uri, "uri");
        BackUpHelper helper = BackUpJson.parseBackUp(LoginSheet.readTextFromUri(loginSheet, uri));
        LoginViewModel viewModel = LoginSheet.getViewModel(this.fragment);
        Objects.requireNonNull(viewModel);
        Intrinsics.e(helper, "backup");
        // The holder starts at (0, false), and the observer attached below receives that pair
        // until the routine replaces it.
        MutableLiveData loadResult = new MutableLiveData(new Pair(0, Boolean.FALSE));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginBackUpLoadRoutine(viewModel, helper, loadResult, null));
        loadResult.observe(this.fragment.getViewLifecycleOwner(), new LoadingStateObserver<>(this));
      } catch (Exception e) {
        LoginSheet.getViewModel(this.fragment).loadingState.setValue(LoadingStates.Error);
        Log.e("Backup", "Error loading: " + e.getMessage());
      }
    }
  }
}
