/*
 * Declares a callback that receives each FirebaseUI Firestore paging loading state.
 */
package app.callback;

import com.firebase.ui.firestore.paging.LoadingState;

public interface LoadingStateListener {
    void onLoadingStateChanged(LoadingState state);
}
