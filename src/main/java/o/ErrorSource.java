/*
 * Exposes an error message together with an attached data holder.
 */
package o;

public interface ErrorSource {
    String getMessage();

    DataHolder<?> getData();
}
