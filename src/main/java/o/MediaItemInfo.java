package o;

/** The media item an o.SharedElementTargetNames supplies. */
public interface MediaItemInfo {
}
