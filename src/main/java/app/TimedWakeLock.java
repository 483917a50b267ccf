/*
 * Reference-counted wrapper around a platform wake lock that also enforces a timeout. acquire
 * takes the system lock on the first reference, bumps the counters and schedules a forced release
 * on a one-thread scheduler shared by all instances. release drops one reference, or all of them
 * when refCounted is false, and at zero cancels the timeout, resets the counters and frees the
 * system lock. Each state change runs under the instance lock, which the timeout task also takes.
 */
package app;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedWakeLock {
   /**
    * Upper bound on any timeout: 366 days, 31,622,400,000 ms.
    */
   private static final long MAX_TIMEOUT_MILLIS = TimeUnit.DAYS.toMillis(366L);
   /**
    * Created lazily by the first constructor call and shared by every instance.
    */
   private static volatile ScheduledExecutorService sharedExecutor = null;
   private static final Object executorLock = new Object();
   private static volatile WakeLockTracker defaultFilter = new DefaultWakeLockTracker();
   /**
    * Latest scheduled deadline in elapsed-realtime millis, or 0 when no timeout is pending.
    */
   private long timeoutAt;
   private int totalAcquires;
   private Future<?> timeoutFuture;
   public final Object lock;
   /**
    * Outstanding acquires; the system wake lock is taken when this leaves zero and released when
    * it returns to zero.
    */
   private int refCount;
   private final Set<PendingWork> pendingUpdates;
   /**
    * When false, a single release drops every outstanding reference at once.
    */
   public boolean refCounted;
   private TimeSource clock;
   public final Map<String, UsageCounter> countersByName;
   public AtomicInteger callCount;
   private final Context appContext;
   private final String wakeLockName;
   private HeldReference referenceHolder;
   public final String tag;
   private final PowerManager.WakeLock wakeLock;
   private WorkSource workSource;
   private final ScheduledExecutorService scheduler;

   public TimedWakeLock(Context context, String wakeLockName) {
      String packageName = context.getPackageName();
      this.lock = new Object();
      this.refCount = 0;
      this.pendingUpdates = new HashSet<>();
      this.refCounted = true;
      this.clock = SystemTimeSource.INSTANCE;
      this.countersByName = new HashMap<>();
      this.callCount = new AtomicInteger(0);
      if (context == null) {
         throw new NullPointerException("WakeLock: context must not be null");
      }
      if (TextUtils.isEmpty(wakeLockName)) {
         throw new IllegalArgumentException("WakeLock: wakeLockName must not be empty");
      }
      this.appContext = context.getApplicationContext();
      this.wakeLockName = wakeLockName;
      this.referenceHolder = null;
      String lockTag;
      // The tag gets a fixed prefix outside the package named here; the system wake lock itself is
      // always created with the plain name.
      if (!"com.google.android.gms".equals(context.getPackageName())) {
         String name = String.valueOf(wakeLockName);
         if (name.length() != 0) {
            lockTag = "*gcore*:".concat(name);
         } else {
            lockTag = new String("*gcore*:");
         }
      } else {
         lockTag = wakeLockName;
      }

      this.tag = lockTag;
      PowerManager powerManager = (PowerManager)context.getSystemService("power");
      if (powerManager == null) {
         throw new MissingReferenceException("expected a non-null reference");
      } else {
         // Level 1 is the partial wake lock, which keeps the CPU running without the screen.
         this.wakeLock = powerManager.newWakeLock(1, wakeLockName);
         if (WorkSources.canUse(context)) {
            String sourcePackage = packageName;
            if (packageName == null || packageName.trim().isEmpty()) {
               sourcePackage = context.getPackageName();
            }

            // When WorkSources.canUse allows it, the lock is attributed to this app's package, and
            // a blank package name falls back to getPackageName.
            this.workSource = WorkSources.forPackage(context, sourcePackage);
            WorkSource source = this.workSource;
            if (source != null) {
               // setWorkSource failures are logged with Log.wtf instead of propagating, so
               // construction still succeeds, just without attribution.
               try {
                  this.wakeLock.setWorkSource(source);
               } catch (IllegalArgumentException e) {
                  Log.wtf("WakeLock", e.toString());
               } catch (ArrayIndexOutOfBoundsException e) {
                  Log.wtf("WakeLock", e.toString());
               }
            }
         }

         // Double-checked creation: the unlocked volatile read skips the lock once the executor
         // exists, and the re-read under executorLock stops two threads from each creating one.
         ScheduledExecutorService current = sharedExecutor;
         ScheduledExecutorService executor = current;
         if (current == null) {
            Object executorGuard = executorLock;
            synchronized (executorGuard) {
               current = sharedExecutor;
               executor = current;
               if (current == null) {
                  ExecutorConfig.prepare();
                  ScheduledExecutorService pool = Executors.newScheduledThreadPool(1);
                  // Callers get a wrapper, so the shared one-thread pool cannot be reconfigured
                  // through it.
                  executor = Executors.unconfigurableScheduledExecutorService(pool);
                  sharedExecutor = executor;
               }
            }
         }

         this.scheduler = executor;
      }
   }

   private boolean isReferenced() {
      Object guard = this.lock;
      synchronized (guard) {
         boolean referenced;
         if (this.refCount > 0) {
            referenced = true;
         } else {
            referenced = false;
         }

         return referenced;
      }
   }

   private final void flushPending() {
      if (!this.pendingUpdates.isEmpty()) {
         List pending = new ArrayList(this.pendingUpdates);
         this.pendingUpdates.clear();
         if (pending.size() > 0) {
            // Any pending entry ends in a NullPointerException.
            throw null;
         }
      }
   }

   public final void release() {
      Object guard = this.lock;
      synchronized (guard) {
         // Releasing with no outstanding references does nothing.
         if (!this.isReferenced()) {
         } else {
            if (this.refCounted) {
               // Example: three acquires then one release leave refCount 2 and return early; only
               // the third release goes on to the full teardown.
               --this.refCount;
               if (this.refCount > 0) {
                  return;
               }
            } else {
               this.refCount = 0;
            }

            this.flushPending();
            Iterator counters = this.countersByName.values().iterator();

            while (true) {
               if (!counters.hasNext()) {
                  this.countersByName.clear();
                  // Cancelling without interrupting is enough: a timeout task that already started
                  // waits for the lock, then finds refCount 0 and does nothing.
                  if (this.timeoutFuture != null) {
                     this.timeoutFuture.cancel(false);
                     this.timeoutFuture = null;
                     this.timeoutAt = 0L;
                  }

                  this.totalAcquires = 0;
                  if (this.wakeLock.isHeld()) {
                     try {
                        this.wakeLock.release();
                     } catch (RuntimeException e) {
                        // Only a plain RuntimeException from the system is swallowed.
                        if (!RuntimeException.class.equals(e.getClass())) {
                           throw e;
                        }
                     } finally {
                        if (this.referenceHolder != null) {
                           this.referenceHolder = null;
                        }
                     }
                  }
                  break;
               }

               ((UsageCounter)counters.next()).count = 0;
            }
         }
      }
   }

   /**
    * Takes one reference with a timeout: a non-positive timeoutMillis means the 366-day maximum,
    * and larger values are clamped to it.
    */
   public final void acquire(long timeoutMillis) {
      this.callCount.incrementAndGet();
      // Both bounds leave MAX_TIMEOUT_MILLIS unchanged, since it is positive and far below
      // Long.MAX_VALUE.
      long capped = Math.min(Long.MAX_VALUE, MAX_TIMEOUT_MILLIS);
      long maxTimeout = Math.max(capped, 1L);
      long timeout = maxTimeout;
      if (timeoutMillis > 0L) {
         timeout = Math.min(timeoutMillis, maxTimeout);
      }

      Object guard = this.lock;
      synchronized (guard) {
         // Only the first reference takes the system wake lock; nested acquires just count.
         if (!this.isReferenced()) {
            this.referenceHolder = HeldReference.create(false, null);
            this.wakeLock.acquire();
            this.clock.elapsedRealtime();
         }

         ++this.refCount;
         ++this.totalAcquires;
         if (this.refCounted) {
            TextUtils.isEmpty(null);
         }

         UsageCounter counter = this.countersByName.get(null);
         if (counter == null) {
            counter = new UsageCounter(null);
            this.countersByName.put(null, counter);
         }

         ++counter.count;
         long now = this.clock.elapsedRealtime();
         long deadline = Long.MAX_VALUE;
         // Saturates instead of overflowing: when now plus timeout would pass Long.MAX_VALUE, the
         // deadline stays Long.MAX_VALUE.
         if (Long.MAX_VALUE - now > timeout) {
            deadline = now + timeout;
         }

         // Only a later deadline replaces the task. Example: acquire(5000) at t=1000 sets 6000;
         // acquire(2000) at t=2000 gives 4000 and keeps the 6000 task; acquire(10000) at t=2000
         // gives 12000 and reschedules.
         if (deadline > this.timeoutAt) {
            this.timeoutAt = deadline;
            if (this.timeoutFuture != null) {
               this.timeoutFuture.cancel(false);
            }

            TimedWakeLock owner = this;
            // Runs on the shared scheduler thread under the same lock, so it cannot interleave
            // with acquire or release on this instance.
            this.timeoutFuture = this.scheduler.schedule(() -> {
               Object ownerLock = owner.lock;
               synchronized (ownerLock) {
                  // If every reference was released already, the timeout does nothing.
                  if (owner.isReferenced()) {
                     String ownerTag = owner.tag;
                     owner.flushPending();
                     if (!owner.isReferenced()) {
                        return;
                     }

                     // Timed out: force a full release.
                     owner.refCount = 1;
                     owner.release();
                  }
               }
            }, timeout, TimeUnit.MILLISECONDS);
         }
      }
   }
}
