/*
 * Registry of ObservableItem callbacks whose notifier calls onPropertyChanged on a callback with
 * the item and the changed property id; the Void argument goes unused.
 */
package o;

public final class NumberValueAdapter extends NotifyingRegistry<ObservableItem.Callback, ObservableItem, Void> {

  private static final NotifyingRegistry.Notifier<ObservableItem.Callback, ObservableItem, Void> CALLBACK
      = new NotifyingRegistry.Notifier<ObservableItem.Callback, ObservableItem, Void>() {
    @Override
    public final void notifyCallback(ObservableItem.Callback viewHolder,
                                     ObservableItem callbackData,
                                     int i,
                                     Void unused) {
      viewHolder.onPropertyChanged(callbackData, i);
    }
  };

  public NumberValueAdapter() {
    super(CALLBACK);
  }
}
