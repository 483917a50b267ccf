/*
 * Opens camera2 capture sessions on a CameraDevice from a SessionConfig, with state callbacks
 * delivered on the Handler stored as implParams. After checking preconditions, it wraps the
 * config's executor and state callback in one adapter. It then picks one of three session kinds:
 * reprocessable when an input configuration is present, constrained high-speed for session type 1,
 * and regular output-configuration sessions otherwise.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import java.util.List;

class SessionCreator extends CameraDeviceCompatBase {
  SessionCreator(CameraDevice cameraDevice, Object implParams) {
    super(cameraDevice, implParams);
  }
  
  /**
   * createCaptureSession casts implParams back to HandlerHolder, so instances need their params
   * set up this way.
   */
  static SessionCreator create(CameraDevice cameraDevice, Handler handler) {
    return new SessionCreator(cameraDevice, new CameraDeviceCompat.HandlerHolder(handler));
  }
  
  @Override
  public void createCaptureSession(SessionConfig sessionConfig) throws CameraAccessExceptionWrapper {
    checkPreconditions(this.cameraDevice, sessionConfig);
    SessionStateCallbacks.Adapter stateCallback = new SessionStateCallbacks.Adapter(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
    List<OutputConfig> outputs = sessionConfig.getOutputConfigurations();
    Handler handler = ((CameraDeviceCompat.HandlerHolder)this.implParams).handler;
    InputConfig inputConfig = sessionConfig.getInputConfiguration();
    try {
      // An input configuration takes priority over the session type: any config that has one gets
      // a reprocessable session.
      if (inputConfig != null) {
        InputConfiguration inputConfiguration = (InputConfiguration)inputConfig.unwrap();
        this.cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfig.unpackOutputConfigurations(outputs), stateCallback, handler);
      } else if (sessionConfig.getSessionType() == 1) {
        // Constrained high-speed sessions take plain surfaces
        this.cameraDevice.createConstrainedHighSpeedCaptureSession(unpackSurfaces(outputs), stateCallback, handler);
      } else {
        this.cameraDevice.createCaptureSessionByOutputConfigurations(SessionConfig.unpackOutputConfigurations(outputs), stateCallback, handler);
      } 
      return;
    } catch (CameraAccessException cameraAccessException) {
      // Camera access failures are rethrown as the wrapper type that this method declares.
      throw CameraAccessExceptionWrapper.from(cameraAccessException);
    } 
  }
}
