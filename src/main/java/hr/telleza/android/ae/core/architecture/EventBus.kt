/*
 * Keeps named channels that pass string events from publishers to receivers subscribed to a key
 * within a channel. getChannel creates a Channel on first request and returns the cached one
 * afterwards. Subscribers are held through weak references, so post delivers only to receivers
 * that are still reachable. A subscription can be tied to a LifecycleOwner so it is dropped when
 * that owner is destroyed. Subscribing, posting and removal in a channel all run under that
 * channel's lock.
 */
package hr.telleza.android.ae.core.architecture

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import o.ChannelListener as EventReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EventBus {

    companion object

    /**
     * Channels are created lazily by getChannel; a key asked for again gets the channel stored
     * under it.
     */
    private val channels: MutableMap<String, Channel> = ConcurrentHashMap(4)

    fun getChannel(key: String) = channels.getOrPut(key) { Channel(key) }

    /** The channel under [key], as the form components and screens ask for it. */
    fun channel(key: String) = getChannel(key)

    class Channel internal constructor(private val name: String) {

        // Each event key maps to a list of weak references; a receiver that is reachable only from
        // here can be collected, and its entry is then skipped by post.
        private val subscribers: MutableMap<String, MutableList<WeakReference<EventReceiver>>> = ConcurrentHashMap()

        private val lock = Any()

        // Adding the same receiver to a key twice stores two references, so each post to that key
        // reaches it twice.
        fun subscribe(receiver: EventReceiver, vararg keys: String) {
            synchronized(lock) {
                keys.forEach {
                    subscribers.getOrPut(it) { mutableListOf() }
                        .add(WeakReference(receiver))
                }
            }
        }

        fun subscribeWithLifecycle(owner: LifecycleOwner, receiver: EventReceiver, vararg keys: String) {
            synchronized(lock) {
                // An already destroyed owner would never send the destroy event, so nothing is
                // subscribed and no observer is added.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                keys.forEach {
                    subscribers.getOrPut(it) { mutableListOf() }
                        .add(WeakReference(receiver))
                }

                // Drops the keys' subscriptions once the owner is destroyed
                val observer = EventBusLifecycleObserver(receiver) {
                    val keysCopy = keys.copyOf()
                    synchronized(lock) {
                        keysCopy.forEach {
                            // Matches by identity, so only this receiver's entries go; cleared
                            // references stay in the list.
                            subscribers[it]?.removeAll { ref -> ref.get() === receiver }
                        }
                    }
                }

                owner.lifecycle.addObserver(observer)
            }
        }

        /** Subscribes [receiver] to [keys] for as long as [owner] lives (subscribeWithLifecycle). */
        fun subscribe(owner: LifecycleOwner, receiver: EventReceiver, vararg keys: String) =
            subscribeWithLifecycle(owner, receiver, *keys)

        /** Posts [data] under [key] (post), as the form components publish their results. */
        fun publish(key: String, data: String?, exclude: Array<String>?) = post(key, data, exclude)

        // Posting to a key listed in exclude delivers nothing: post("save", d, arrayOf("save"))
        // returns at once. onEvent runs while the lock is held, with the channel name, key and
        // data.
        fun post(key: String, data: String?, exclude: Array<String>?) {
            synchronized(lock) {
                exclude?.let {
                    if (it.contains(key)) return@synchronized
                }
                subscribers[key]?.forEach {
                    // A collected receiver is skipped here but not removed from the list.
                    val subscriber = it.get() ?: return@forEach
                    subscriber.onEvent(name, key, data)
                }
            }
        }

        inner class EventBusLifecycleObserver(
            private val receiver: EventReceiver,
            private val callback: () -> Unit
        ) : LifecycleEventObserver {

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The observer removes itself before running the callback, so the cleanup runs
                // once.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    source.lifecycle.removeObserver(this)
                    callback()
                }
            }
        }
    }
}
