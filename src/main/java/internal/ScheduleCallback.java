/*
 * Single-method callback that receives an Exception when scheduling reports back.
 */
package internal;

public interface ScheduleCallback {
    public void onSchedule(Exception exception);
}
