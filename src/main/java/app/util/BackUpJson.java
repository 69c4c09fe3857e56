/*
 * Turns a JSON backup string into a BackUpHelper object with Gson, using type tokens built once as
 * static constants so that generic target types survive erasure.
 */
package app.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;
import com.ralrotec.ralrotec.entity.firestore.UserFlashcards;

import java.lang.reflect.Type;
import java.util.List;

public final class BackUpJson {
    /**
     * The anonymous TypeToken subclass records the full type at compile time, and Gson reads it
     * back through getType().
     */
    public static final Type backUpType = new TypeToken<BackUpHelper>() {
    }.getType();

    private static final Type flashcardsType = new TypeToken<List<? extends Flashcard>>() {
    }.getType();
    private static final Type userFlashcardsType = new TypeToken<List<? extends UserFlashcards>>() {
    }.getType();
    private static final Type userdataType = new TypeToken<Userdata>() {
    }.getType();
    private static final Type configurationsType = new TypeToken<UserConfigurations>() {
    }.getType();
    private static final Type milestonesType = new TypeToken<List<? extends Milestone>>() {
    }.getType();

    @NonNull
    public static BackUpHelper parseBackUp(final @NonNull String json) {
        // A new Gson instance is built on every call; malformed JSON makes fromJson throw a
        // JsonSyntaxException instead of returning a partial object.
        return new Gson().fromJson(json, backUpType);
    }
}
