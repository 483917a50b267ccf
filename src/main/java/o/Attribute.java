package o;

/** A custom attribute that an o.UserMetadataStore lists. */
public interface Attribute {
}
