/*
 * States of a loading operation, including Gmail sign-in and cloud backup outcomes.
 */
package com.ralrotec.ralrotec.enums;

public enum LoadingStates {
    NotStarted,
    Loading,
    Done,
    Error,
    NotFound,
    LoadingGmailAccounts,
    ErrorSigningFromGmail,
    HasCloudBackUp
}
