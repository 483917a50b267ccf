package o;

/**
 * The active indicator that a setPressable builds from a parser result and a Context.
 */
public class setActiveIndicatorEnabled {
}
