// Stand-in for Firebase Storage (not served here): copies a stored object into a local file.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final File object;
    private final File destination;

    FileDownloadTask(File object, File destination) {
        this.object = object;
        this.destination = destination;
    }

    @Override
    void transfer() throws Exception {
        if (!object.isFile()) {
            throw StorageException.notFound();
        }
        totalByteCount = object.length();
        // Copies a local file, whereas the real task downloads the object over the network.
        copy(new FileInputStream(object), new FileOutputStream(destination));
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
