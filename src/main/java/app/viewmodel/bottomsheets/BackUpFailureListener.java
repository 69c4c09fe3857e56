/*
 * Maps a failed storage task to a loading state on the login view model. A message containing
 * "Object does not exist at location" becomes NotFound; any other failure, including one with a
 * null or blank message, becomes Error.
 */
package app.viewmodel.bottomsheets;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrotec.ralrotec.enums.LoadingStates;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class BackUpFailureListener implements OnFailureListener {

    public final LoginViewModel viewModel;

    @Override
    public final void onFailure(@NotNull final Exception it) {

        LoadingStates newState;
        final String TAG = "Backup";
        Log.e(TAG, "Failure loading: " + it.getMessage());
        // The null and blank test comes before the contains call below, so a missing message never
        // reaches that call.
        boolean noMessage = it.getMessage() != null && !StringsKt.isBlank(it.getMessage()) ?
            false : true;
        if (noMessage) {
            newState = LoadingStates.Error;
        } else if (it.getMessage().contains("Object does not exist at location")) {
            newState = LoadingStates.NotFound;
        } else {
            newState = LoadingStates.Error;
        }
        // setValue throws when it is called off the main thread.
        viewModel.loadingState.setValue(newState);
    }

    public BackUpFailureListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
