package o;

/** The protobuf-lite builder of {@link ArrayElement}; the marker only selects this constructor. */
public final class ElementBuilder extends MessageBuilder {
    ElementBuilder(BuilderMarker marker) {
        super(ArrayElement.DEFAULT_INSTANCE);
    }
}
