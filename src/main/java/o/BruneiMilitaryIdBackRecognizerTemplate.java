package o;

/** The recogniser template type that o.DriverRestrictionsHolder answers. */
public final class BruneiMilitaryIdBackRecognizerTemplate {
    private BruneiMilitaryIdBackRecognizerTemplate() {}
}
