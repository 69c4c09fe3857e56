package com.ralrotec.ralrotec.entity

/** A random unique id of the kind a new Flashcard takes (24 lower-case letters and digits). */
fun getRandomRealmPrimaryKey(): String = Flashcard().uniqueID
