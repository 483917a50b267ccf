package o;

/**
 * Lets callbacks register and unregister; onStateChanged receives the notifier and an integer
 * value.
 */
public abstract interface StateNotifier
{
  public abstract void registerCallback(Callback paramCallback);
  
  public abstract void unregisterCallback(Callback paramCallback);
  
  public static abstract class Callback
  {
    public Callback() {}
    
    public abstract void onStateChanged(StateNotifier paramStateNotifier, int paramInt);
  }
}
