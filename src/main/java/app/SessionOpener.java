/*
 * Holds the capture-session backend used to open camera sessions. Its Builder stores the
 * executors, the handler, the registry and two sets of device quirks, and its constructor decides
 * once whether any quirk workaround applies. build() then creates a QuirkAwareCaptureSession if
 * one does, or a plain BaseCaptureSession otherwise.
 */
package app;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class SessionOpener {
  final Backend backend;
  
  SessionOpener(Backend backend) {
    this.backend = backend;
  }
  
  /**
   * Session operations the opener relies on; build() passes a BaseCaptureSession, or its
   * quirk-aware subtype, as this backend.
   */
  interface Backend {
    FutureResult<List<Surface>> getSurfaces(List<SessionSurface> surfaces, long timeout);
    
    Executor getExecutor();
    
    boolean stop();
    
    FutureResult<Void> openSession(CameraDevice device, SessionConfig config, List<SessionSurface> surfaces);
    
    SessionConfig createConfig(int type, List<OutputConfig> outputs, CaptureSession.StateCallback callback);
  }
  
  static final class Builder {
    private final DeviceQuirks first;
    
    private final Handler handler;
    
    private final SessionRegistry config;
    
    private final DeviceQuirks second;
    
    private final ScheduledExecutorService scheduler;
    
    private final Executor executor;
    
    /**
     * Fixed at construction, so every build() call picks the same session class, though each call
     * makes a new session instance.
     */
    private final boolean useNewSession;
    
    Builder(Executor executor, ScheduledExecutorService scheduler, Handler handler, SessionRegistry registry, DeviceQuirks first, DeviceQuirks second) {
      this.executor = executor;
      this.scheduler = scheduler;
      this.handler = handler;
      this.config = registry;
      this.first = first;
      this.second = second;
      SessionQuirkFlags flags = new SessionQuirkFlags(first, second);
      // Any active workaround requires the quirk-aware session implementation
      this.useNewSession = (flags.closeWorkaround || flags.surfaceWorkaround || flags.captureWorkaround || (new CaptureQuirkCheck(first)).active || (new RequestQuirkCheck(second)).quirk != null);
    }
    
    final SessionOpener build() {
      BaseCaptureSession session;
      if (this.useNewSession) {
        session = new QuirkAwareCaptureSession(this.first, this.second, this.config, this.executor, this.scheduler, this.handler);
      } else {
        session = new BaseCaptureSession(this.config, this.executor, this.scheduler, this.handler);
      } 
      return new SessionOpener(session);
    }
  }
}
