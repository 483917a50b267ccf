/*
 * Exposes a list of android.util.Size dimensions through a single accessor.
 */
package app;

import android.util.Size;

import java.util.List;

public interface SizeProvider {
    List<Size> getSizes();
}
