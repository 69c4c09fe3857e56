package com.ralrotec.ralrotec.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import n0.p.a.a;
import n0.p.b.k;

// Supplies the fragment's arguments to the navigation args delegate.
public final class ArgumentsProvider extends k implements a {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        Bundle bundle = this.fragment.k_2;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
