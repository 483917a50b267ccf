/*
 * Clickable model that can also report whether it has been persisted.
 */
package o;

public interface PersistableEvent extends ClickableModel {
    boolean isPersisted();
}
