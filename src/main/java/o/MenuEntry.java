/*
 * Menu entry contract covering reference, enabled state, visibility, title and layout.
 */
package o;

public interface MenuEntry {
    app.ActionAbstract getReference();

    void setEnabled(boolean enabled);

    boolean isVisible();

    String getTitle();

    ean13NativeGet getLayout();
}
