/*
 * A sort order enum with one constant, NONE.
 */
package com.ralrotec.ralrotec.enums;

public enum SortOrder {
    NONE
}
