/*
 * Holds a ViewDataBindingOnStartListener obtained once, at construction, from isRound.read.
 */
package o;

public final class createFragmentContainer {
    public final ViewDataBindingOnStartListener listener = isRound.read(ViewDataBindingOnStartListener.class);
}
