/*
 * Processes a list of stages into an iterator, with start and cancel controls.
 */
package o;

import java.util.List;

public interface StageProcessor {
    ArrayIterator<Void> process(List<Stage> stages);

    void start();

    void cancel();
}
