/*
 * Turns a click on a map control button into a call on every MapActionListener held by the
 * NavMapControlsView. The action number fixed at construction chooses which listener method runs.
 */
package app.map.callbacks;

import android.view.View;

import java.util.HashSet;

/**
 * action selects which listener callback every registered listener gets. Any action outside 0 to 7
 * calls onInit (the settings button). Listeners sit in a HashSet, so their call order is unspecified.
 */
public final class MapControlClickListener implements View.OnClickListener {
   public final int action;
   /**
    * The listener set is read from this layout at click time, so listeners added or removed after
    * construction are seen.
    */
   public final NavMapControlsView layout;

   public MapControlClickListener(NavMapControlsView layout, int action) {
      this.action = action;
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // Listeners must not change this set during their callback, because modifying a HashSet
         // while it is being iterated throws ConcurrentModificationException.
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onMove();
         }
         return;
      case 1:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onHide();
         }
         return;
      case 2:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onQuit();
         }
         return;
      case 3:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onReset();
         }
         return;
      case 4:
         {
            NavMapControlsView layout = this.layout;
            // Action 4 is the only guarded case. Listeners hear onJoin only while the layout's
            // mode is 1000; in any other mode the click does nothing.
            if (layout.getMode() == 1000) {
               for (MapActionListener listener : (HashSet<MapActionListener>) layout.listeners) {
                  listener.onJoin();
               }
            }
            return;
         }
      case 5:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onPause2();
         }
         return;
      case 6:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onTick();
         }
         return;
      case 7:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onDismiss();
         }
         return;
      default:
         for (MapActionListener listener : (HashSet<MapActionListener>) this.layout.listeners) {
            listener.onInit();
         }
         return;
      }
   }
}
