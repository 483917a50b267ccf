/*
 * One-method interface supplying a String asynchronously as a Google Play services Task.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface NameTransformer {
    Task<String> get();
}
