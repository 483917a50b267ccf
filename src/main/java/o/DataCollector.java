/*
 * Contract for a data source that can be started and later stopped.
 */
package o;

public interface DataCollector {
    void stop();

    void start();
}
