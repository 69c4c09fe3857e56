package app.viewmodel.bottomsheets;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginViewModel$getStorageFileDate$1",
        f="LoginViewModel.kt",
        l={},
        m="invokeSuspend")
public final class StorageFileDateLoader extends n0.n.j.a.h implements n0.p.a.p {
    public final /* synthetic */ b.g.d.c0.l storageReference;
    public final /* synthetic */ k0.q.d0<String> dateLiveData;
    public StorageFileDateLoader(b.g.d.c0.l reference, k0.q.d0<String> liveData, n0.n.d completion) {
        super(2, completion);
        this.storageReference = reference;
        this.dateLiveData = liveData;
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        StorageFileDateLoader storageFileDateLoader = new StorageFileDateLoader(this.storageReference, this.dateLiveData, (n0.n.d) completion);
        n0.l unit = n0.l.a;
        storageFileDateLoader.r(unit);
        return unit;
    }

    @Override
    public final n0.n.d<n0.l> m(Object obj, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new StorageFileDateLoader(this.storageReference, this.dateLiveData, completion);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        try {
            // Fetches the file's metadata and posts its creation time formatted as a date
            b.g.b.b.k.k taskSource = new b.g.b.b.k.k<>();
            b.g.d.c0.f0.c.execute(new b.g.d.c0.e(this.storageReference, taskSource));
            b.g.b.b.k.j0_2 metadataTask = taskSource.a_4;
            b.g.b.b.k.g onSuccessListener = new b.g.b.b.k.g() {
                @Override
                public void onSuccess(Object value) {
                    b.g.d.c0.k metadata = (b.g.d.c0.k) value;
                    k0.q.d0<String> dateLiveData = StorageFileDateLoader.this.dateLiveData;
                    String creationTime = metadata.h;
                    long creationMillis = 0L;
                    if (creationTime != null) {
                        String timestamp = creationTime.replaceAll("Z$", "-0000");
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                Locale.getDefault());
                        try {
                            creationMillis = format.parse(timestamp).getTime();
                        } catch (ParseException e) {
                            Log.w("StorageUtil", "unable to parse datetime:" + timestamp, e);
                        }
                    }
                    String date = new SimpleDateFormat("dd/MMMM/yy", Locale.ROOT).format(Long.valueOf(creationMillis));
                    dateLiveData.j(date);
                }
            };
            Executor executor = b.g.b.b.k.l.a;
            metadataTask.i(executor, onSuccessListener);
            metadataTask.g(executor, new b.g.b.b.k.f() {
                @Override // b.g.b.b.k.f
                public final void onFailure(Exception exception) {
                    n0.p.b.j.e(exception, "it");
                    StorageFileDateLoader.this.dateLiveData.j("Failure: " + ((Object) exception.getMessage()));
                }
            });
        } catch (Exception e) {
            this.dateLiveData.j("Error: " + ((Object) e.getMessage()));
        }
        return n0.l.a;
    }

}
