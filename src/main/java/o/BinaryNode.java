/*
 * Callable that, on each call, wraps the textNode's write field in a new isFactoryMethod; the
 * field is read at call time.
 */
package o;

import java.util.concurrent.Callable;

public final class BinaryNode implements Callable {
    public final textNode node;

    public BinaryNode(textNode textnode) {
        this.node = textnode;
    }

    @Override
    public final Object call() {
        return new isFactoryMethod(this.node.write);
    }
}
