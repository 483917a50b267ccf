/*
 * Collects Surface futures from ManagedSurfaces into one pending list result, and acquires a batch
 * of ManagedSurfaces all-or-nothing.
 */
package app;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SurfaceListUtils {
    public static PendingResult<List<Surface>> combine(Collection<ManagedSurface> collection, long delay, Executor uiExecutor, ScheduledExecutorService scheduler) {
        List futures = new ArrayList();

        for(ManagedSurface sb : collection) {
            // Each surface future is wrapped in collection iteration order, so results line up
            // with the input.
            futures.add(FutureWrappers.wrap(sb.getSurface()));
        }

        // The delay and both executors are forwarded unchanged, with false as the last argument.
        return PendingFutures.create(new SurfaceListResolver(futures, scheduler, uiExecutor, delay, false));
    }

    // Acquires every surface in order; if one fails, the ones already acquired are released again.
    public static void startAll(List<ManagedSurface> list) throws ManagedSurface.SurfaceClosedException {
        // An empty list acquires nothing and returns.
        if (!list.isEmpty()) {
            int attempted = 0;

            try {
                do {
                    list.get(attempted).acquire();
                    ++attempted;
                } while(attempted < list.size());
            } catch (ManagedSurface.SurfaceClosedException exception) {
                // attempted counts the surfaces acquired before the failure, so stepping down
                // first skips the one that failed. For example, a failure at index 2 releases
                // index 1, then index 0, then rethrows the same exception.
                while(true) {
                    --attempted;
                    if (attempted < 0) {
                        break;
                    }

                    list.get(attempted).release();
                }

                throw exception;
            }

        }
    }
}
