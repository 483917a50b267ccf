/*
 * A LiveData that hands each new value to each observer at most once. Every observer passed to
 * observe is wrapped in a OnceObserver and recorded in current. setValue sets the pending flag on
 * every recorded wrapper before dispatch, and a wrapper forwards only while that flag is set. A
 * redelivery of the same value, such as when a lifecycle becomes active again, is therefore
 * dropped. An observer added after a value was set does not receive that value.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

public class OnceLiveValue<T> : MutableLiveData<T>() {

    /**
     * CopyOnWriteArraySet lets setValue iterate while observers are added or removed.
     */
    private val current = CopyOnWriteArraySet<OnceObserver<in T>>()


    public override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {

        val wrapper = OnceObserver(observer)
        current.add(wrapper)

        super.observe(owner, wrapper)
    }

    public override fun removeObservers(
        owner: LifecycleOwner
    ) {
        super.removeObservers(owner)
    }

    public override fun removeObserver(
        observer: Observer<in T>
    ) {
        // Callers may pass either the raw observer or its wrapper, so both forms are matched, and
        // the wrapper is dropped from current and from LiveData.
        current.filter { it === observer || it.wraps(observer) }.forEach {
            current.remove(it)
            super.removeObserver(it)
        }
        super.removeObserver(observer)
    }

    /**
     * Marks every wrapped observer as pending, so each one is
     * notified once for the new value.
     */
    override fun setValue(o: T) {
        current.forEach {
            it.pending.set(true)
        }
        super.setValue(o)
    }


    public fun observeViewLifecycle(owner: Fragment, onChanged: (t: T) -> Unit)
    : Observer<in T>{

        // The raw observer is returned, and removeObserver finds its wrapper through wraps.
        val observer = Observer(onChanged)

        observe(owner.viewLifecycleOwner,observer)

        return observer
    }

    private class OnceObserver<T>(private val delegate: Observer<T>) : Observer<T> {

        internal val pending = AtomicBoolean(false)

        internal fun wraps(observer: Observer<*>) = delegate === observer

        override fun onChanged(t: T) {

            // compareAndSet clears the flag atomically, so only the first onChanged after each
            // setValue reaches the delegate.
            if (pending.compareAndSet(true, false)) {
                delegate.onChanged(t)
            }
        }
    }

}
