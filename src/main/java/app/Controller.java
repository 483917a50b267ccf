/*
 * Declares a controller's operations: applying options, starting, checking whether it is active,
 * setting a callback, and adding and removing listeners.
 */
package app;

interface Controller {
   void applyOptions(ControllerConfig.Options options);

   boolean isActive();

   void setCallback(ControllerCallback callback);

   void removeListener(ControllerListener listener);

   void start();

   void addListener(ControllerListener listener);
}
