// Stand-in for Firebase Storage (not served here): the path of an object (a file in the storage
// folder) or of a folder of objects.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    File file() {
        return new File(storage.root, path);
    }

    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask(file(), destinationFile);
        task.start();
        return task;
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(uri, file());
        task.start();
        return task;
    }

    /** The objects directly in this folder, in the order of their names. */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        String[] names = file().list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                // Subfolders are skipped here, whereas Firebase Storage lists them as prefixes of
                // the result.
                if (new File(file(), name).isFile()) {
                    items.add(child(name));
                }
            }
        }
        return Tasks.forResult(new ListResult(items));
    }

    public Task<StorageMetadata> getMetadata() {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(StorageException.notFound());
        }
        return Tasks.forResult(new StorageMetadata(file.lastModified()));
    }
}
