package o;

import java.util.HashSet;
import java.util.Set;

/**
 * Registers a forwarder that passes the events named in {@code seenEvents} on to a listener.
 */
public final class EventSubscription
{
  final EventHost.Listener listener;
  
  private final EventForwarder forwarder;
  
  private final EventService member;
  
  final Set seenEvents;
  
  public EventSubscription(EventService member, EventHost.Listener listener)
  {
	this.listener = listener;
	this.member = member;
    forwarder = new EventForwarder(this);
    member.hub.register(forwarder);
    // The set starts empty, so nothing is forwarded until event names are added to it.
    seenEvents = new HashSet();
  }
}
