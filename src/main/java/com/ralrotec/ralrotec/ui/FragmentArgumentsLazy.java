/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument Kotlin function, throwing
 * instead of returning null.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsLazy extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentArgumentsLazy(Fragment fragment) {
      // Arity 0 matches Function0, whose invoke takes no parameters.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      // Arguments are read at each call, not captured at construction.
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      }
   }
}
