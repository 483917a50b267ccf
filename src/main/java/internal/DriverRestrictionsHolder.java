/*
 * Provides one shared instance through INSTANCE, with getTargetClass always returning null; the
 * class adds no behaviour beyond what it inherits and the interfaces it declares.
 */
package internal;

final class DriverRestrictionsHolder extends BruneiTemporaryResidencePermitFrontRecognizerResult1 implements extractIssuingAgencyNativeSet, setExtractIssuingAgency, extractDriverRestrictionsNativeSet, ColombiaDlFrontRecognizer1, extractDriverRestrictionsNativeGet {
    static final DriverRestrictionsHolder INSTANCE = new DriverRestrictionsHolder();

    protected DriverRestrictionsHolder() {
        super();
    }

    @Override
    public final Class<?> getTargetClass() {
        return null;
    }
}
