// Stand-in for Firebase Auth (not served here): a refused request, with the message the real
// service gives.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String detailMessage) {
        super(detailMessage);
    }
}
