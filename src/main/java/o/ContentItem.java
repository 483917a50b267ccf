package o;

/** One content item; ContentDescriptor tells what it shows. */
public interface ContentItem {
}
