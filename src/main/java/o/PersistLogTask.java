package o;

import android.util.Log;

final class PersistLogTask implements Runnable {
    final DiagnosticLogger target;
    final int index;
    final String text;
    final Object argOne;
    final Object argTwo;
    final Object argThree;

    @Override
    public final void run() {
        PersistedConfig config = this.target.owner.getPersistedConfig();
        if (config.isInitialized()) {
            if (DiagnosticLogger.getOriginChar(this.target) == '\u0000') {
                if (this.target.owner.getEnvironment().isEnabled()) {
                    this.target.owner.prepare();
                    DiagnosticLogger.setOriginChar(this.target, 'C');
                } else {
                    this.target.owner.prepare();
                    DiagnosticLogger.setOriginChar(this.target, 'c');
                }
            }
            if (DiagnosticLogger.getVersion(this.target) < 0) {
                this.target.owner.getEnvironment().refresh();
                DiagnosticLogger.setVersion(this.target, 74029L);
            }
            // One letter per log priority, looked up by the priority value.
            char levelChar = "01VDIWEA?".charAt(this.index);
            String message = "2" + levelChar + DiagnosticLogger.getOriginChar(this.target)
                    + DiagnosticLogger.getVersion(this.target) + ":"
                    + DiagnosticLogger.formatMessage(true, this.text, this.argOne, this.argTwo, this.argThree);
            if (message.length() > 1024) {
                message = message.substring(0, 1024);
            }
            LogRecorder recorder = config.logRecorder;
            if (recorder != null) {
                recorder.record(message, 1L);
                return;
            }
            return;
        }
        Log.println(6, this.target.getLogTag(), "Persisted config not initialized. Not logging error/warn");
    }

    PersistLogTask(DiagnosticLogger logger, int index, String text, Object argOne, Object argTwo, Object argThree) {
        this.target = logger;
        this.index = index;
        this.text = text;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
    }
}
