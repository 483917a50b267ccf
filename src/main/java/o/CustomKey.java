package o;

/** A custom key that an o.UserMetadataStore lists. */
public interface CustomKey {
}
