/*
 * Keeps a bound invalidation service and a local observer registry in step. Construction builds a
 * remote-marked observer over every registry table, then binds. Connection and disconnection queue
 * registerTask and unregisterTask on the executor. Invalidations arriving through observerStub are
 * moved onto the executor and matched against each local observer's tables. Local changes go out
 * through the init observer to syncTables, tagged with clientId.
 */
package app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Binds to the invalidation service and relays table invalidations between it and the local registry.  */
internal class InvalidationClient(
    context: Context,
    val name: String,
    intent: Intent,
    val registry: ObserverRegistry,
    val executor: Executor
) {
    /**
     * bindService uses the application context, so the binding is not tied to the lifetime of the
     * context that was passed in.
     */
    private val appContext: Context = context.applicationContext
    val observerStub: ObserverStub = object : ObserverStub.Stub() {
        override fun onTablesInvalidated(tables: Array<String>) {
            // Matching and dispatch run on the executor rather than on the binder thread that
            // delivered the call.
            executor.execute {
                val tableNames = tables.copyOf()
                // Iteration holds the observerMap monitor, so code changing the map must lock the
                // same object.
                synchronized(registry.observerMap) {
                    for ((tableObserver, wrapper) in registry.observerMap) {
                        // Observers reporting isRemote, like the one built in init, are skipped,
                        // so the service's invalidations reach only local observers.
                        if (!tableObserver.isRemote) {
                            // Tables of this observer that are among the invalidated names
                            val invalidated: Set<String> = when (wrapper.tableNames.size) {
                                0 -> emptySet()
                                // With one table, the wrapper's prebuilt set is reused: own table
                                // "users" and incoming ["USERS", "posts"] yield singleTableSet.
                                1 -> if (tableNames.any { it.equals(wrapper.tableNames[0], ignoreCase = true) }) {
                                    wrapper.singleTableSet
                                } else {
                                    emptySet()
                                }
                                else -> buildSet {
                                    for (table in tableNames) {
                                        for (ownTable in wrapper.tableNames) {
                                            if (ownTable.equals(table, ignoreCase = true)) {
                                                add(ownTable)
                                            }
                                        }
                                    }
                                }
                            }
                            if (invalidated.isNotEmpty()) {
                                wrapper.observer.onTablesChanged(invalidated)
                            }
                        }
                    }
                }
            }
        }
    }

    val connected = AtomicBoolean(false)
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The interface is stored before registerTask is queued, so the task can read it.
            service = InvalidationService.Stub.asInterface(binder)
            executor.execute(registerTask)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            executor.execute(unregisterTask)
            service = null
        }
    }
    /**
     * Sent with every syncTables call and starts at 0; it is internal so other code in the module
     * can assign it.
     */
    internal var clientId = 0
    var observer: ObserverRegistry.Observer
    internal var service: InvalidationService? = null
    val registerTask: Runnable = RegisterTask(this)
    val unregisterTask: Runnable = UnregisterTask(this)

    init {
        // The observer covers every table the registry knows, taken from the keys of tableMap().
        observer = object : ObserverRegistry.Observer(registry.tableMap().keys.toTypedArray()) {
            override val isRemote: Boolean
                get() = true

            override fun onTablesChanged(tables: Set<String>) {
                // Local changes are forwarded to the service only while the flag is unset
                if (connected.get()) {
                    return
                }

                try {
                    // With no bound service the call is skipped, and a RemoteException from the
                    // binder is swallowed, so the change is not forwarded.
                    service?.syncTables(clientId, tables.toTypedArray())
                } catch (ignored: RemoteException) {
                }

            }
        }
        // BIND_AUTO_CREATE starts the service if needed; onServiceConnected arrives later on the
        // main thread, so service stays null until then.
        appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}
