/*
 * Holds the settings of one shape fill: a name, an Android path fill type, a color and two flags.
 * Each MediaBrowserCompatCustomActionResultReceiver call turns them into a new releaseByteBuffer,
 * passing the fill itself along.
 */
package o;

import android.graphics.Path;

public final class ShapeFill implements releaseBuffers {
    public final String name;
    public final boolean MediaBrowserCompatCustomActionResultReceiver;
    private final boolean fillEnabled;
    public final Path.FillType fillType;
    public final TextBuffer color;
    public final carr IconCompatParcelizer;

    /**
     * The last argument fills the MediaBrowserCompatCustomActionResultReceiver field, while the
     * second sets the private fillEnabled.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, TextBuffer color, carr carr, boolean flag) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.IconCompatParcelizer = carr;
        this.MediaBrowserCompatCustomActionResultReceiver = flag;
    }

    @Override // o.releaseBuffers
    public final calloc MediaBrowserCompatCustomActionResultReceiver(reportTooManyCollisions collisions, throwInternal internal) {
        return new releaseByteBuffer(collisions, internal, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints only fillEnabled, after an empty color label, e.g. ShapeFill{color=,
        // fillEnabled=true}.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
