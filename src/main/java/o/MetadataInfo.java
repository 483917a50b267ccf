package o;

/** The metadata of the media item an o.SharedElementTargetNames supplies. */
public interface MetadataInfo {
}
