package com.ralrotec.ralrotec.enums;

/** Order fixed by the code's ordinal() switches: 0 lives, 1 timer, 2 normal. */
public enum QuizType {
    Lives,
    Timer,
    Normal
}
