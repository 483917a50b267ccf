package o;

/** The item variable (id 24) of a spacer layout's binding. */
public interface SpacerItem {
}
