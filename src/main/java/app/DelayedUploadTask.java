/*
 * Delayed task that, when run, makes sure the controller is ready, logs a debug line and then
 * starts an upload through the controller's uploader.
 */
package app;

final class DelayedUploadTask extends DelayedTask {
    final UploadController writer;

    DelayedUploadTask(UploadController controller, TaskHost host) {
        super(host);
        this.writer = controller;
    }

    @Override
    public final void execute() {
        this.writer.ensureReady();
        this.writer.runtime.getLog().debug().log("Starting upload from DelayedRunnable");
        this.writer.uploader.startUpload();
    }
}
