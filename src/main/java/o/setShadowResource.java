package o;

/** A test over an info of two flags (o.setBackgroundColor passes when both are set). */
public final class setShadowResource {

    public interface read {
        boolean MediaBrowserCompatCustomActionResultReceiver(IconCompatParcelizer info);
    }

    public static final class IconCompatParcelizer {
        public boolean RemoteActionCompatParcelizer;
        public boolean read;
    }
}
