/*
 * Binder interface that declares nothing beyond what IInterface provides.
 */
package o;

import android.os.IInterface;

public interface Marker extends IInterface {

}
