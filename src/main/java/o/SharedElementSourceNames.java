/*
 * Has only a private constructor, so no outside code can create instances.
 */
package o;

public class SharedElementSourceNames {
    private SharedElementSourceNames() {
    }
}
