package o;

/** Records whether {@link FeatureLookup} has an entry for {@link CheckedFeature}. */
public final class RootAlphaCheck {
    /**
     * Checked once, when the instance is created; later changes to the lookup are not reflected.
     */
    public final boolean present = FeatureLookup.find(CheckedFeature.class) != null;
}
