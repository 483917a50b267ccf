/*
 * Starts an auto-exposure precapture sequence on a camera when attached to a completion. If the
 * camera is active, it submits one capture request that uses the camera's template and its
 * repeating surface, with the AE precapture trigger set, and hands the completion to a camera
 * callback. If the camera is not active, it fails the completion at once.
 */
package app;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.List;

public final class AePreCaptureAction implements FutureCallbackAdapter.Task {
   public AePreCaptureAction(CapturePipeline.AePreCaptureTask task) {
      this.source = task;
   }

   @Override
   public final Object attach(FutureCallbackAdapter.Completion completion) {
      CapturePipeline.AePreCaptureTask task = this.source;
      CameraHandle camera = task.pipeline.camera;
      if (camera.active) {
         CaptureSpec.Builder builder = new CaptureSpec.Builder();
         builder.templateType = camera.templateType;
         builder.useRepeatingSurface = true;
         CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
         CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
         // 1 is the START value of the precapture trigger key.
         Integer value = 1;
         ConfigOption.Key option = CaptureOptions.optionFor(key);
         optionsBuilder.config.insert(option, value);
         builder.addOptions(new CaptureOptions(ImmutableConfig.copyOf(optionsBuilder.config)));
         CameraHandle$2 callback = new CameraHandle$2(camera, completion);
         // Adds the callback only if an equal one is not already listed.
         if (!builder.callbacks.contains(callback)) {
            builder.callbacks.add(callback);
         }

         RequestUpdater updater = camera.updater;
         List list = Collections.singletonList(builder.build());
         updater.submitter.submitCaptureRequests(list);
      } else {
         completion.fail(new CameraErrors.InactiveCameraException("Camera is not active."));
      }

      // Set on both paths, including the one where the completion was failed.
      task.result.triggered = true;
      return "AePreCapture";
   }

   public final CapturePipeline.AePreCaptureTask source;
}
