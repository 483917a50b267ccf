/*
 * A deferred call whose read() passes the stored encoded value and the index plus one to the
 * mapping's MediaBrowserCompatMediaItem field, and always returns null.
 */
package o;

public final class setAttribute implements findOrCreateOverride.write {
    private mappingException mapping;
    private int index;
    private simpleAsEncoded encoded;

    public setAttribute(mappingException responsibleFor, simpleAsEncoded writeAnnotationInfo, int i) {
        this.mapping = responsibleFor;
        this.encoded = writeAnnotationInfo;
        this.index = i;
    }

    @Override
    public final Object read() {
        this.mapping.MediaBrowserCompatMediaItem.read(this.encoded, this.index + 1);
        return null;
    }
}
