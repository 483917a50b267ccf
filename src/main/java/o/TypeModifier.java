/*
 * Interface that creates a Session and writes one against an Activity, each returning a Result.
 */
package o;

import android.app.Activity;

public interface TypeModifier {
   Result<Session> createSession();

   Result<Void> write(Activity activity, Session session);
}
