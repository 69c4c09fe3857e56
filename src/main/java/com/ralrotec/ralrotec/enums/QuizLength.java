package com.ralrotec.ralrotec.enums;

/** Order fixed by the ordinal() switches: short (4 cards), medium (8), long (15). */
public enum QuizLength {
    Short,
    Medium,
    Long
}
