// Stand-in for Firebase Storage (not served here): stores the content of a Uri (read through the
// application's ContentResolver) as an object, replacing the one at its path.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final Uri uri;
    private final File object;

    UploadTask(Uri uri, File object) {
        this.uri = uri;
        this.object = object;
    }

    @Override
    void transfer() throws Exception {
        byte[] bytes;
        // Reads the whole Uri into memory, then writes a local file, whereas the real task uploads
        // over the network in chunks.
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            bytes = in.readAllBytes();
        }
        totalByteCount = bytes.length;
        object.getParentFile().mkdirs();
        copy(new ByteArrayInputStream(bytes), new FileOutputStream(object));
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot(bytesTransferred);
    }

    public class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
