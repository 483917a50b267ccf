/*
 * Runnable that resets the host's receiver before passing it the stored item, so each delivery
 * reaches a freshly reset receiver.
 */
package o;

final class DeliveryCall implements Runnable {
    final DeliveryItem item;
    final DeliveryHost host;

    @Override
    public final void run() {
        DeliveryHost.receiverOf(this.host).reset();
        DeliveryHost.receiverOf(this.host).deliver(this.item);
    }

    DeliveryCall(DeliveryHost host, DeliveryItem item) {
        this.host = host;
        this.item = item;
    }
}
