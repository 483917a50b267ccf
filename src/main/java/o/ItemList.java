/*
 * Element subclass holding a mutable list of Item entries that starts empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ItemList extends Element {
    List<Item> items = new ArrayList<>();
}
