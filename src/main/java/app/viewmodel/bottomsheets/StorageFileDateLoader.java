/*
 * Requests a Firebase Storage object's metadata and publishes its creation time as a formatted
 * date string on a LiveData. invokeSuspend only starts the request and registers a success
 * listener and a failure listener, then returns at once. The LiveData is filled later, when the
 * task completes. That one LiveData carries three kinds of text: the date on success, a "Failure:
 * " message if the task fails, or an "Error: " message if starting the request throws. Observers
 * must tell these apart by content.
 */
package app.viewmodel.bottomsheets;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginViewModel$getStorageFileDate$1",
        f="LoginViewModel.kt",
        l={},
        m="invokeSuspend")
public final class StorageFileDateLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ com.google.firebase.storage.StorageReference storageReference;
    public final /* synthetic */ androidx.lifecycle.MutableLiveData<String> dateLiveData;
    public StorageFileDateLoader(com.google.firebase.storage.StorageReference reference, androidx.lifecycle.MutableLiveData<String> liveData, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.storageReference = reference;
        this.dateLiveData = liveData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // Returns as soon as the listeners are registered, not when the metadata arrives.
        StorageFileDateLoader storageFileDateLoader = new StorageFileDateLoader(this.storageReference, this.dateLiveData, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        storageFileDateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StorageFileDateLoader(this.storageReference, this.dateLiveData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // Fetches the file's metadata and posts its creation time formatted as a date
            com.google.android.gms.tasks.Task metadataTask = this.storageReference.getMetadata();
            com.google.android.gms.tasks.OnSuccessListener onSuccessListener = new com.google.android.gms.tasks.OnSuccessListener() {
                @Override
                public void onSuccess(Object value) {
                    com.google.firebase.storage.StorageMetadata metadata = (com.google.firebase.storage.StorageMetadata) value;
                    androidx.lifecycle.MutableLiveData<String> dateLiveData = StorageFileDateLoader.this.dateLiveData;
                    long creationMillis = metadata.getCreationTimeMillis();
                    // The pattern gives a two-digit day, the full month name and a two-digit year,
                    // joined by slashes. Locale.ROOT keeps the month text independent of the
                    // device locale. Boxing the millis works because DateFormat.format(Object)
                    // treats a Number as epoch milliseconds.
                    String date = new SimpleDateFormat("dd/MMMM/yy", Locale.ROOT).format(Long.valueOf(creationMillis));
                    dateLiveData.postValue(date);
                }
            };
            // Both listeners run on the main thread. postValue would also work from any other
            // thread.
            Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            metadataTask.addOnSuccessListener(executor, onSuccessListener);
            metadataTask.addOnFailureListener(executor, new com.google.android.gms.tasks.OnFailureListener() {
                @Override // b.g.b.b.k.f
                public final void onFailure(Exception exception) {
                    n0.p.b.j.e(exception, "it");
                    // If the exception has no message, string concatenation produces "Failure:
                    // null".
                    StorageFileDateLoader.this.dateLiveData.postValue("Failure: " + ((Object) exception.getMessage()));
                }
            });
        } catch (Exception e) {
            // This catch covers only exceptions thrown while creating the task or registering the
            // listeners. A failure that happens after that arrives through the failure listener
            // instead.
            this.dateLiveData.postValue("Error: " + ((Object) e.getMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

}
