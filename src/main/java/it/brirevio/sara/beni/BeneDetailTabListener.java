/*
 * Switches the child of a BeneDetailFragment as tabs are picked: every selection builds a new
 * child fragment and passes it to showChildFragment. Unselect and reselect do nothing, so tapping
 * the current tab keeps its child as it is.
 */
package it.brirevio.sara.beni;

import com.google.android.material.tabs.TabLayout;

public final class BeneDetailTabListener implements TabLayout.OnTabSelectedListener {
   public final BeneDetailFragment fragment;

   public BeneDetailTabListener(BeneDetailFragment fragment) {
      this.fragment = fragment;
   }

   // Tab 0 shows policies and services, tab 1 shows the history.
   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      Integer position;
      if(tab != null) {
         position = tab.getPosition();
      } else {
         position = null;
      }

      BeneDetailFragment detailFragment = this.fragment;
      // A null tab or any position other than 0 or 1 falls through both branches and leaves the
      // current child unchanged.
      if(position == null || position.intValue() != 0) {
         if(position != null && position.intValue() == 1) {
            BeneHystoryFragment hystoryFragment = new BeneHystoryFragment();
            detailFragment.showChildFragment(hystoryFragment);
         }

      } else {
         // A new instance is made on every selection; nothing here caches or reuses an earlier
         // child.
         BenePolizzeServiziFragment polizzeServiziFragment = new BenePolizzeServiziFragment();
         detailFragment.showChildFragment(polizzeServiziFragment);
      }
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
}
