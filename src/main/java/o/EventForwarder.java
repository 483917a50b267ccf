/*
 * Listener registered by EventSubscription that forwards matching events to the subscription's
 * listener.
 */
package o;

import android.os.Bundle;

final class EventForwarder implements EventSink
{
  private EventSubscription subscription;
  
  public EventForwarder(EventSubscription subscription)
  {
    this.subscription = subscription;
  }
  
  @Override
  public final void onEvent(String origin, String eventName, Bundle params, long timestamp)
  {
    // Only events the subscription asked for are passed on.
    if (!subscription.seenEvents.contains(eventName)) {
      return;
    }
    // Only the encoded event name is sent, under the key events; origin, params and timestamp are
    // not passed on.
    Bundle message = new Bundle();
    message.putString("events", EventNameCodec.encode(eventName));
    subscription.listener.onMessageTriggered(2, message);
  }
}
