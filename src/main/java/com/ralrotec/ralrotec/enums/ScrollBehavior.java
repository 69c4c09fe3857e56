/*
 * Two constants that choose between notifying on each scroll and notifying once scrolling goes
 * idle.
 */
package com.ralrotec.ralrotec.enums;

public enum ScrollBehavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE
}
