package app;

import android.database.DatabaseUtils;
import android.database.SQLException;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base for a queue of hits kept in the HITS table. initializeDatabase executes sqlStatement, and
 * getFirstHitInQueue and workerThread throw unless overridden.
 */
abstract class AbstractHitDatabase extends DatabaseBacking {

    protected String sqlStatement;
    protected long lastTimestamp;
    protected long hitCount;
    protected boolean workerRunning = false;
    private Object workerLock = new Object();
    private final Object timerLock = new Object();
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Must be overridden by subclasses.
     *
     * @return AbstractHitDatabase.HitRecord
     */
    protected HitRecord getFirstHitInQueue() {
        throw new UnsupportedOperationException("getFirstHitInQueue must be overwritten");
    }

    /**
     * Must be overridden by subclasses.
     */
    protected Runnable workerThread() {
        throw new UnsupportedOperationException("workerThread must be overwritten");
    }

    /**
     * Removes a Hit from the database based on the ID.
     *
     * @param id The id of the hit.
     */
    protected final void deleteHit(String id) throws DatabaseCorruptedException {
        // Null, empty or whitespace-only ids are ignored. No delete runs and hitCount stays as it
        // was.
        if (id == null || id.trim().length() == 0) {
            String logMessage = logPrefix;
            SdkUtils.log();
            return;
        }

        synchronized (databaseLock) {
            try {
                database.delete("HITS", "ID = ?", new String[]{id});
                // The cached count drops by one per successful call, whatever number of rows the
                // delete removed.
                hitCount--;
            } catch (NullPointerException e) {
                // if our database is null
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            } catch (SQLException e) {
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
                // A null database is only logged, but SQL and other failures reach the caller as
                // DatabaseCorruptedException.
                throw new DatabaseCorruptedException("Unable to delete, database probably corrupted (" + e.getLocalizedMessage() +
                        ")");
            } catch (Exception e) {
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
                throw new DatabaseCorruptedException("Unexpected exception, database probably corrupted (" + e.getLocalizedMessage() +
                        ")");
            }
        }
    }

    /**
     * Deletes all entries contained within the hits table.
     */
    protected final void clearHits() {
        synchronized (databaseLock) {
            try {
                database.delete("HITS", null, null);
                // Skipped when the delete throws, so the cached count keeps its old value.
                hitCount = 0;
            } catch (NullPointerException e) {
                // if our database is null
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            } catch (SQLException e) {
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            } catch (Exception e) {
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            }
        }
    }

    /**
     * This method determines whether the worker thread runs or not.
     *
     * @param force A boolean indicating whether the worker should run regardless of the batch limit.
     */
    protected final void triggerWorker(boolean force) {
        SdkConfig config = SdkConfig.getInstance();
        // Hits wait until the delay timer has run out
        if (HitDelayState.isDelayOver() ||
                config.hitDelaySeconds * 1000 <= 0) {

            // cancel our timer if one exists
            if (timer != null) {
                synchronized (timerLock) {
                    try {
                        // This discards the pending WorkerTask. The current call goes on and may
                        // start the worker itself.
                        timer.cancel();
                    } catch (Exception e) {
                        SdkUtils.logError(logPrefix, e.getMessage());
                    }
                    timerTask = null;
                }
            }
        } else {
            // While the delay runs, a one-shot timer calls this method again later with the same
            // force flag.
            synchronized (timerLock) {
                // Only one task is pending at a time. Calls made during the delay are dropped
                // until the timer fires or is cancelled.
                if (timerTask == null) {
                    try {
                        timerTask = new WorkerTask(force);
                        timer = new Timer();
                        // Seconds become milliseconds, e.g. hitDelaySeconds 5 gives a 5000 ms
                        // delay.
                        timer.schedule(timerTask, SdkConfig.getInstance().hitDelaySeconds * 1000);
                    } catch (Exception e) {
                        SdkUtils.logError(logPrefix, e.getMessage());
                    }
                }
            }

            return;
        }

        // Only send hits when the user has opted in
        if (config.privacyStatus == PrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN) {
            // If batching is off, or we are over the batch limit, trigger the worker thread
            // Or if ignoring batch limit, trigger the worker thread
            if (!config.batchEnabled || hitCount > config.batchLimit || force) {

                // If worker thread is already running, do not run again
                if (workerRunning) {
                    return;
                }

                // Set before the thread starts, so later calls return at the check above.
                workerRunning = true;

                synchronized (workerLock) {
                    Thread workerThread = new Thread(workerThread(), "ADBMobileBackgroundThread");
                    workerThread.start();
                }
            }
        }
    }

    /**
     * Returns the current count of hits in the hits table
     *
     * @return <code>long</code> containing the number of entries in the hits table
     */
    protected final long getHitCount() {
        // Stays 0 when the query fails, so an error reads the same as an empty table.
        long count = 0;

        synchronized (databaseLock) {
            try {
                count = DatabaseUtils.queryNumEntries(database, "HITS");
            } catch (NullPointerException e) {
                // if our database is null
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            } catch (SQLException e) {
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            } catch (Exception e) {
                SdkUtils.logError(logPrefix, e.getLocalizedMessage());
            }
        }

        return count;
    }

    @Override
    protected final void deleteCacheFiles() {
        // Only the cached count is reset here.
        hitCount = 0;
    }

    @Override
    protected final void initializeDatabase() {
        try {
            // Failures while creating the table are logged, not thrown.
            database.execSQL(sqlStatement);
        } catch (NullPointerException e) {
            // if our database is null
            SdkUtils.logError(logPrefix, e.getLocalizedMessage());
        } catch (SQLException e) {
            SdkUtils.logError(logPrefix, e.getLocalizedMessage());
        } catch (Exception e) {
            SdkUtils.logError(logPrefix, e.getLocalizedMessage());
        }
    }

    /**
     * Holder for one queued hit, the type returned by getFirstHitInQueue.
     */
    protected static final class HitRecord {
        int status;
        long timestamp;
        String hitId;
        String ruleId;
        String payload;
        String screenName;

    }

    protected final class WorkerTask extends TimerTask {

        private boolean force;
        private AbstractHitDatabase owner;

        WorkerTask(boolean pForce) {
            owner = AbstractHitDatabase.this;
            force = pForce;
        }

        @Override
        public final void run() {
            // Marks the delay as over first, so the nested call takes the send path instead of
            // arming the timer again.
            HitDelayState.setDelayOver(true);
            String logMessage = owner.logPrefix;
            SdkUtils.log();
            owner.triggerWorker(force);
        }
    }
}
