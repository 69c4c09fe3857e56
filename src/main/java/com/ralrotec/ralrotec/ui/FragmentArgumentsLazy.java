package com.ralrotec.ralrotec.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import n0.p.a.a;
import n0.p.b.k;

public final class FragmentArgumentsLazy extends k implements a {
   public final Fragment fragment;

   public FragmentArgumentsLazy(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object c() {
      Bundle arguments = this.fragment.k_2;
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      }
   }
}
