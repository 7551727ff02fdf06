/*
 * Serves two roles: as a listener callback every mode only rejects a null or non-c listener, and
 * as a navigation bar listener it forwards each selected item to NavigationUI with the stored
 * controller and flag.
 */
package com.google.android.exoplayer2.analytics;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

public final class n implements com.google.android.exoplayer2.util.l, NavigationBarView.OnItemSelectedListener {
   public final int a;
   public final Object b;
   public final boolean c;

   public n(int mode, boolean saveState, Object navController) {
      this.a = mode;
      this.b = navController;
      this.c = saveState;
   }

   @Override
   public final void invoke(Object event) {
      c listener = (c)event;
      switch(this.a) {
      default:
         listener.getClass();
         break;
      case 0:
         listener.getClass();
         break;
      case 1:
         listener.getClass();
         break;
      case 2:
         listener.getClass();
      }

   }

   /**
    * b is cast on each selection, so an object that is not a NavController fails here, not at
    * construction.
    */
   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      return NavigationUI.f((NavController)this.b, this.c, item);
   }
}
