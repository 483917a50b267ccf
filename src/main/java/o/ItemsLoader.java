/*
 * Loads a list of items and reports a boolean result through a callback.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ItemsLoader {
    void load(List<? extends Item> items, Function1<? super Boolean, Unit> callback);
}
