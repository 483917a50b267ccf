/*
 * Callback that receives one item of type O per call.
 */
package o;

public interface ItemConsumer<O> {
    void consume(O item);
}
