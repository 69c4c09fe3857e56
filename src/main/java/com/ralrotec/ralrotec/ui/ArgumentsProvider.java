/*
 * A zero-argument Kotlin function that, when invoked, returns the held fragment's argument Bundle,
 * throwing rather than returning null.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args delegate.
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        // Zero is the arity recorded by Kotlin's Lambda base, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // The message includes the fragment's string form.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
