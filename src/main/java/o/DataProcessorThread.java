/*
 * Runs a background looper thread that turns raw sensor events, posted as message 100, into
 * SensorSample objects for a SensorDataSink. The handler is created in onLooperPrepared on the new
 * thread. It stays null until the thread has started and its looper is ready, so senders must
 * check it before posting.
 */
package o;

import android.hardware.SensorEvent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DataProcessorThread extends HandlerThread {
    private final SensorDataSink dataSink;
    /**
     * Null until onLooperPrepared has run; SensorCollector.onSensorChanged checks it before
     * sending.
     */
    Handler handler;

    static final class DataHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the sink reachable. Each use calls get()
         * again and skips the work if the sink is gone.
         */
        private final WeakReference<SensorDataSink> dataSink;

        public DataHandler(Looper looper, SensorDataSink sink) {
            super(looper);
            this.dataSink = new WeakReference<>(sink);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages with any code other than 100 are ignored, as are messages that arrive after
            // the sink was collected or while it reports itself disabled.
            if (message.what == 100 && this.dataSink != null && this.dataSink.get() != null && !this.dataSink.get().isDisabled()) {
                SensorEvent sensorEvent = (SensorEvent) message.obj;
                // Only three-axis events become samples. The timestamp is wall-clock time at
                // processing, not the event's own timestamp.
                if (sensorEvent != null && sensorEvent.values != null && sensorEvent.values.length == 3) {
                    this.dataSink.get().onSample(new SensorSample(sensorEvent.sensor.getType(), Float.valueOf(sensorEvent.values[0]), Float.valueOf(sensorEvent.values[1]), Float.valueOf(sensorEvent.values[2]), Long.valueOf(System.currentTimeMillis())));
                }
            }
        }
    }

    public DataProcessorThread(SensorDataSink dataSink) {
        super("DataProcessorThread");
        if (dataSink != null) {
            this.dataSink = dataSink;
            return;
        }
        throw new IllegalArgumentException("StreamlineDataThread: Dependency shouldn't be null");
    }

    @Override
    protected final void onLooperPrepared() {
        super.onLooperPrepared();
        this.handler = new DataHandler(getLooper(), this.dataSink);
    }
}
