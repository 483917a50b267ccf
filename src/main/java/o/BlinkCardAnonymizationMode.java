/*
 * Extends getLastName with one method that returns a set of strings.
 */
package o;

import java.util.Set;

public interface BlinkCardAnonymizationMode extends getLastName {

    Set<String> MediaBrowserCompatSearchResultReceiver();
}
