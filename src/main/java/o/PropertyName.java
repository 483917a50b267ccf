package o;

public abstract class PropertyName {
    public abstract Serializer getSerializer();

    private PropertyName() {}

    // Shared encoder, built once from the common setup.
    public static final ValueEncoder CONFIGURATION;
    static {
        // Runs once at class load, so every caller shares the same encoder.
        ValueEncoder.Builder builder = new ValueEncoder.Builder();
        EncoderSetup.CONFIG.configure(builder);
        CONFIGURATION = builder.build();
    }
}
