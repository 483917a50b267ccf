/*
 * Plain record for one icon. Its type, size, title, description and url are fixed at construction,
 * and the Bitmap field can be set later.
 */
package o;

import android.graphics.Bitmap;

public final class IconEntry {
    public Bitmap icon;
    public final int type;
    public final int size;
    public final String title;
    public final String description;
    private final String url;

    public IconEntry(int type, int size, String title, String description, String url) {
        this.type = type;
        this.size = size;
        this.title = title;
        this.description = description;
        this.url = url;
    }
}
