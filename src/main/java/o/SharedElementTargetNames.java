/*
 * Declares two accessors, returning a MediaItemInfo and a MetadataInfo.
 */
package o;

public interface SharedElementTargetNames {
    MediaItemInfo mediaItem();

    MetadataInfo metadata();
}
