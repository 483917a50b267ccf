package o;

/**
 * A POI's address as its details panel (o.SessionFilesProvider) shows it: the street address, the locality and the
 * postal code, under the names that binding reads them by, and whether the POI is open now.
 */
public class PoiAddress {
    /** The street address. */
    public final String read;
    /** The locality. */
    public final String IconCompatParcelizer;
    /** The postal code. */
    public final String RemoteActionCompatParcelizer;
    private final boolean openNow;

    public PoiAddress(String address, String locality, String postalCode, boolean openNow) {
        this.read = address;
        this.IconCompatParcelizer = locality;
        this.RemoteActionCompatParcelizer = postalCode;
        this.openNow = openNow;
    }

    /** Whether the POI is open now. */
    public boolean MediaBrowserCompatCustomActionResultReceiver() {
        return openNow;
    }
}
