/*
 * Groups getters for several UI resource objects behind one interface, among them a ripple color,
 * a text appearance and a content-description formatter.
 */
package o;

public interface MonthResources {
    MinLines getMinLines();

    ContentDescriptionFormatter getCloseIconContentDescription();

    ItemRippleColor getItemRippleColor();

    Pressable getPressable();

    adaptive.PresenterFactory getCircularRevealOverlayDrawable();

    ItemTextAppearance getItemTextAppearanceActive();
}
