/*
 * Builds a MessageBuilder on _getToStringLookup.INSTANCE; the marker constructor ignores its
 * argument.
 */
package o;

public final class _deserializeAltString extends MessageBuilder {
    private _deserializeAltString() {
        super(_getToStringLookup.INSTANCE);
    }

    _deserializeAltString(final BuilderMarker marker) {
        this();
    }
}
