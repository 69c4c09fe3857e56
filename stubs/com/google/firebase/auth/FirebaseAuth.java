// Stand-in for Firebase Auth (not served here): local users kept in memory by the process, signed
// up and in with email and password or a Google credential; tasks come back already complete.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordHashes = new HashMap<>();
    private final Map<String, FirebaseUser> usersByGoogleToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Accounts live only in this process's memory and each task is already complete, unlike the
     * real service, which stores users on its servers and completes tasks later.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return failure("The email address is badly formatted.");
        }
        if (password.length() < 6) {
            return failure("The given password is invalid. [ Password should be at least 6 characters ]");
        }
        if (usersByEmail.containsKey(email)) {
            return failure("The email address is already in use by another account.");
        }
        FirebaseUser user = new FirebaseUser(newUid());
        usersByEmail.put(email, user);
        passwordHashes.put(email, hash(user.getUid(), password));
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = usersByEmail.get(email);
        if (user == null) {
            return failure("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        if (!hash(user.getUid(), password).equals(passwordHashes.get(email))) {
            return failure("The password is invalid or the user does not have a password.");
        }
        return signedIn(user);
    }

    /** Signs in the user of the Google ID token, who is created on the token's first use. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Any token string is accepted as is, whereas the real service verifies it with Google.
        FirebaseUser user = usersByGoogleToken.get(credential.idToken);
        if (user == null) {
            user = new FirebaseUser(newUid());
            usersByGoogleToken.put(credential.idToken, user);
        }
        return signedIn(user);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!usersByEmail.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException(
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        // No email is sent in this stub; the real service emails a reset link.
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    private static Task<AuthResult> failure(String message) {
        return Tasks.forException(new FirebaseAuthException(message));
    }

    private String newUid() {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(letters.charAt(random.nextInt(letters.length())));
        }
        return uid.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
