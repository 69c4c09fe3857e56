// Stand-in for Firebase Auth (not served here): a credential of an identity provider (here a
// Google sign-in's ID token).
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
