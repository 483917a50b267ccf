/*
 * Holds a camera session, which must be OPENED when this object is built, and a fixed snapshot of
 * capture request items. Otherwise the constructor throws IllegalArgumentException naming the
 * current state.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureSession {
   private final CameraSession session;
   private final List<CaptureRequestItem> requests;
   volatile boolean done;
   volatile SessionCallback callback;

   public CaptureSession(CameraSession session, List<CaptureRequestItem> list) {
      this.done = false;
      boolean opened;
      if (session.state == CameraSession.State.OPENED) {
         opened = true;
      } else {
         opened = false;
      }

      String message = "CaptureSession state must be OPENED. Current state:" + session.state;
      if (!opened) {
         throw new IllegalArgumentException(String.valueOf(message));
      } else {
         this.session = session;
         // Because the list is copied first, later edits to the caller's list are not seen here.
         this.requests = Collections.unmodifiableList(new ArrayList<>(list));
      }
   }
}
