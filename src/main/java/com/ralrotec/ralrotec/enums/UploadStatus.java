package com.ralrotec.ralrotec.enums;

/** Order fixed by the upload status observers. */
public enum UploadStatus {
    NotStarted,
    InProgress,
    Finished,
    Error,
    NotFound
}
