/*
 * Marker type extending the platform Menu interface without adding any members.
 */
package o;

import android.view.Menu;

public interface AppMenu extends Menu {
}
