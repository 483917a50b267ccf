/*
 * Three hooks for a state: entering it, refreshing it and leaving it.
 */
package app;

interface StateCallback {
   void onEnter();

   void onRefresh();

   void onExit();
}
