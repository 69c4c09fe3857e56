// Stand-in for Spotlight (not served here): told when a target is shown and when it is left.
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
