package com.ralrotec.ralrotec.enums;

/** Stored by name in Post.postType; order fixed by PostTypeObserver. */
public enum PostType {
    Standard,
    Package,
    Update
}
