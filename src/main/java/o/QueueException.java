/*
 * Unchecked exception that carries only a message string.
 */
package o;

final class QueueException extends RuntimeException {
    QueueException(String msg) {
        super(msg);
    }
}
