package app.ui.onboarding;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.List;

/**
 * Токен типа для списка Flashcard.
 * */
public final class FlashcardListToken extends com.google.gson.reflect.TypeToken<List<? extends Flashcard>> { }
