/*
 * Exposes a frame's timestamp and tags and writes its metadata.
 */
package o;

public interface FrameSource {
    long getTimestamp();

    FrameTags getTags();

    void writeTo(FrameMetadata.Writer writer);
}
