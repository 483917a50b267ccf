/*
 * Callback interface receiving an InflaterRequest or a SurfaceRequest through separate methods.
 */
package o;

public interface SurfaceRequestCallback {
    void onInflater(InflaterRequest request);

    void onSurfaceRequest(SurfaceRequest surfaceRequest);
}
