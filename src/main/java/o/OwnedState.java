package o;

/**
 * The state a StateOwner holds; its users call no members.
 */
public final class OwnedState {
}
