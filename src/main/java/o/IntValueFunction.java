package o;

public final class IntValueFunction implements AsWrapperTypeSerializer {
    public static final IntValueFunction INSTANCE = new IntValueFunction();

    private IntValueFunction() {
    }

    @Override
    public final Object read() {
        // the value is never used; reading the field initializes SharedInstanceHolder
        SharedInstance instance = SharedInstanceHolder.instance;
        // The cast to int keeps only the low 32 bits, so values past the int range wrap.
        return Integer.valueOf((int) LongValueSource.write());
    }
}
