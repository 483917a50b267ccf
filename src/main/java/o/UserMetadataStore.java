/*
 * Contract for a store of user metadata. It covers the user id, attributes, keys and rollout
 * assignments, flags for enabled, initialized, dirty and collection state, persistence calls, and
 * an image loader.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserMetadataStore {
    void clear();

    void flush();

    List<Attribute> getAttributes();

    List<CustomKey> getKeys();

    String getUserId();

    boolean isCrashlyticsCollectionEnabled();

    void setUserId(String userId);

    boolean isEnabled();

    boolean isInitialized();

    boolean isDirty();

    boolean isDataCollectionEnabled();

    List<RolloutAssignment> getRolloutAssignments();

    List<Attribute> getCustomAttributes();

    void sync();

    void save();

    boolean setEnabled(boolean enabled);

    /**
     * Kotlin suspend function seen from Java: the continuation receives the Bitmap, and the Object
     * returned is either the result or the suspension marker.
     */
    Object loadImage(String source, Continuation<? super Bitmap> continuation);
}
