// Stand-in for Firebase Storage (not served here): a failed transfer, with the real service's message.
package com.google.firebase.storage;

public class StorageException extends Exception {
    StorageException(String message, Throwable cause) {
        super(message, cause);
    }

    static StorageException notFound() {
        return new StorageException("Object does not exist at location.", null);
    }
}
