/*
 * Serves a set of long and string flag values through static accessors. Each accessor asks the
 * shared INSTANCE for its FlagValues and calls the accessor of the same name on it. The values
 * come from one FlagValuesImpl built in the constructor, wrapped by SupplierFactory.ofInstance and
 * then SupplierFactory.memoize, and read back through delegate on every call. As a ValueSupplier,
 * the class's get gives that same FlagValues object, so callers can reach it either way.
 */
package app;

public final class FlagValuesHolder implements ValueSupplier {
    /**
     * Built when the class is loaded. Every static accessor reads through it, so they all share
     * its one FlagValuesImpl.
     */
    private static final FlagValuesHolder INSTANCE = new FlagValuesHolder();
    /**
     * Set once in the constructor and never reassigned. getFlags casts whatever it supplies to
     * FlagValues.
     */
    private final ValueSupplier delegate;

    /**
     * The constructor is public, so each further instance builds its own FlagValuesImpl, apart
     * from the one INSTANCE holds.
     */
    public FlagValuesHolder() {
        // The flag values are created once and handed out through a memoizing supplier.
        ValueSupplier supplier = SupplierFactory.ofInstance(new FlagValuesImpl());
        this.delegate = SupplierFactory.memoize(supplier);
    }

    /**
     * Like every static accessor below, this calls getFlags on INSTANCE and returns that object's
     * value unchanged.
     */
    public static long longFlag01() {
        return INSTANCE.getFlags().longFlag01();
    }

    /**
     * A string flag is passed on exactly as FlagValues gives it, with no default put in its place.
     */
    public static String stringFlag1() {
        return INSTANCE.getFlags().stringFlag1();
    }

    public static long longFlag02() {
        return INSTANCE.getFlags().longFlag02();
    }

    public static long longFlag03() {
        return INSTANCE.getFlags().longFlag03();
    }

    public static long longFlag04() {
        return INSTANCE.getFlags().longFlag04();
    }

    public static long longFlag05() {
        return INSTANCE.getFlags().longFlag05();
    }

    public static long longFlag06() {
        return INSTANCE.getFlags().longFlag06();
    }

    public static long longFlag07() {
        return INSTANCE.getFlags().longFlag07();
    }

    public static String stringFlag2() {
        return INSTANCE.getFlags().stringFlag2();
    }

    public static String stringFlag3() {
        return INSTANCE.getFlags().stringFlag3();
    }

    public static long longFlag08() {
        return INSTANCE.getFlags().longFlag08();
    }

    public static long longFlag09() {
        return INSTANCE.getFlags().longFlag09();
    }

    public static long longFlag10() {
        return INSTANCE.getFlags().longFlag10();
    }

    public static long longFlag11() {
        return INSTANCE.getFlags().longFlag11();
    }

    public static long longFlag12() {
        return INSTANCE.getFlags().longFlag12();
    }

    public static long longFlag13() {
        return INSTANCE.getFlags().longFlag13();
    }

    public static long longFlag14() {
        return INSTANCE.getFlags().longFlag14();
    }

    public static long longFlag15() {
        return INSTANCE.getFlags().longFlag15();
    }

    public static long longFlag16() {
        return INSTANCE.getFlags().longFlag16();
    }

    public static long longFlag17() {
        return INSTANCE.getFlags().longFlag17();
    }

    public static long longFlag18() {
        return INSTANCE.getFlags().longFlag18();
    }

    public static long longFlag19() {
        return INSTANCE.getFlags().longFlag19();
    }

    public static long longFlag20() {
        return INSTANCE.getFlags().longFlag20();
    }

    public static long longFlag21() {
        return INSTANCE.getFlags().longFlag21();
    }

    public static long longFlag22() {
        return INSTANCE.getFlags().longFlag22();
    }

    public static long longFlag23() {
        return INSTANCE.getFlags().longFlag23();
    }

    public static long longFlag24() {
        return INSTANCE.getFlags().longFlag24();
    }

    public static long longFlag25() {
        return INSTANCE.getFlags().longFlag25();
    }

    public static long longFlag26() {
        return INSTANCE.getFlags().longFlag26();
    }

    public static long longFlag27() {
        return INSTANCE.getFlags().longFlag27();
    }

    public static long longFlag28() {
        return INSTANCE.getFlags().longFlag28();
    }

    public static long longFlag29() {
        return INSTANCE.getFlags().longFlag29();
    }

    public static long longFlag30() {
        return INSTANCE.getFlags().longFlag30();
    }

    public static long longFlag31() {
        return INSTANCE.getFlags().longFlag31();
    }

    public static long longFlag32() {
        return INSTANCE.getFlags().longFlag32();
    }

    public static long longFlag33() {
        return INSTANCE.getFlags().longFlag33();
    }

    /**
     * The ValueSupplier entry point: it gives the same object as getFlags, typed only as Object.
     */
    @Override
    public final Object get() {
        return getFlags();
    }

    /**
     * Each call goes through delegate.get(), so what comes back is whatever the supplier built by
     * SupplierFactory hands out.
     */
    public final FlagValues getFlags() {
        return (FlagValues) this.delegate.get();
    }
}
