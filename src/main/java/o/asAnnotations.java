/*
 * Exposes an emptyCollector through static methods on one shared instance, fetching it on each
 * call from a delegate built by _nonNullNumber.wrap and cache around a new addOrOverride. touch
 * calls load on the collector, and the check methods read individual enabled flags from it.
 */
package o;

public final class asAnnotations implements _isEmptyOrTextualNull {
    private static final asAnnotations instance = new asAnnotations();
    private final _isEmptyOrTextualNull delegate = _nonNullNumber.cache(_nonNullNumber.wrap(new addOrOverride()));

    public static boolean touch() {
        // The result is always true and says nothing about the load.
        instance.getCollector().load();
        return true;
    }

    public static boolean checkFirst() {
        return instance.getCollector().isFirstEnabled();
    }

    public static boolean checkSecond() {
        return instance.getCollector().isSecondEnabled();
    }

    public static boolean checkThird() {
        return instance.getCollector().isThirdEnabled();
    }

    public static boolean checkFourth() {
        return instance.getCollector().isFourthEnabled();
    }

    @Override
    public final Object get() {
        return this.getCollector();
    }

    public final emptyCollector getCollector() {
        // The delegate returns Object, so the cast throws ClassCastException if it yields anything
        // other than an emptyCollector.
        return (emptyCollector)this.delegate.get();
    }
}
