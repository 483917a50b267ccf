/*
 * Content item that exposes a title, subtitle, description, image URL and action as strings.
 */
package o;

public interface ContentDescriptor extends ContentItem {
    String getTitle();

    String getSubtitle();

    String getDescription();

    String getImageUrl();

    String getAction();
}
