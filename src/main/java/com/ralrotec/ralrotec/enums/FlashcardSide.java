package com.ralrotec.ralrotec.enums;

/** Names compared as strings ("Front", "Back") by the quiz view models. */
public enum FlashcardSide {
    Front,
    Back,
    Random
}
