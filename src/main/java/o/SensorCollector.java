/*
 * Collects accelerometer, gyroscope and magnetometer readings and forwards each event to a
 * DataProcessorThread. The constructor keeps only the kinds the device has, starts the processor
 * thread and observes the host's lifecycle. Lifecycle changes then register or unregister the
 * listener, and the registered flag keeps sensors from being registered twice. stop releases
 * everything and nulls the references, after which start and onSensorChanged return early.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class SensorCollector implements DataCollector, SensorEventListener, LifecycleStateObserver {
    private LifecycleHost behavior;
    private final int delay;
    private boolean registered;
    private DataProcessorThread processorThread;
    private SensorManager sensorManager;
    private final List<SensorKind> sensorTypes = new ArrayList();

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public SensorCollector(SensorManager sensorManager, DataProcessorThread processorThread, LifecycleHost lifecycleHost, int i) {
        this.sensorManager = sensorManager;
        this.processorThread = processorThread;
        this.behavior = lifecycleHost;
        this.delay = i;
        for (SensorKind kind : SensorKind.values()) {
            // UNKNOWN and any kind the device lacks are left out, so start registers only sensors
            // that getDefaultSensor returns.
            if (!(kind == SensorKind.UNKNOWN || sensorManager.getDefaultSensor(kind.sensorType) == null)) {
                this.sensorTypes.add(kind);
            }
        }
        // The thread is started here, but its handler exists only once its looper is prepared.
        // Events that arrive before then are dropped by onSensorChanged.
        this.processorThread.start();
        this.behavior.getStateRegistry().addObserver(this);
    }

    @Override
    public final void start() {
        if (this.sensorManager != null && this.processorThread != null) {
            LifecycleHost lifecycleHost = this.behavior;
            if (lifecycleHost == null || this.registered) {
                return;
            }
            // Registration happens only while the registry is INITIALIZED, RESUMED or PAUSED; in any
            // other state start does nothing.
            if (lifecycleHost.getStateRegistry().currentState() == LifecycleState.INITIALIZED || this.behavior.getStateRegistry().currentState() == LifecycleState.RESUMED || this.behavior.getStateRegistry().currentState() == LifecycleState.PAUSED) {
                for (SensorKind next : this.sensorTypes) {
                    SensorManager manager = this.sensorManager;
                    Sensor defaultSensor = manager.getDefaultSensor(next.sensorType);
                    int i = this.delay;
                    // A delay of 0 means SensorSettings.defaultDelay is used. The value is the
                    // sampling period passed to registerListener, and 3 is the maximum report
                    // latency in microseconds.
                    if (i == 0) {
                        i = SensorSettings.defaultDelay;
                    }
                    manager.registerListener(this, defaultSensor, i, 3);
                }
                // Set only after every kind is registered, so a second start before a pause or
                // stop returns early.
                this.registered = true;
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        DataProcessorThread thread = this.processorThread;
        if (thread != null && sensorEvent != null && thread.handler != null && thread.handler.getLooper() != null) {
            // Events are handed to the processor thread as message 100.
            Message message = new Message();
            message.what = 100;
            message.obj = sensorEvent;
            // Asynchronous messages, available from API 22, are not held back by sync barriers on
            // the processor looper.
            if (Build.VERSION.SDK_INT >= 22) {
                message.setAsynchronous(true);
            }
            thread.handler.sendMessage(message);
        }
    }

    @Override
    public final void onStateChanged(LifecycleState state) {
        boolean enabled = SensorSettings.enabled;
        // INITIALIZED and RESUMED both go through start, whose own checks prevent double
        // registration. PAUSED unregisters all sensors and clears the flag so the next resume
        // registers again. Other states change nothing.
        if (state == LifecycleState.INITIALIZED || state == LifecycleState.RESUMED) {
            start();
        } else if (state == LifecycleState.PAUSED && this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
            this.registered = false;
        }
    }

    @Override
    public final void stop() {
        SensorManager manager = this.sensorManager;
        if (manager != null) {
            // The listener is removed before the thread quits, so no new events are posted to a
            // quitting looper. quitSafely still delivers messages that are already due.
            manager.unregisterListener(this);
            this.registered = false;
        }
        LifecycleHost lifecycleHost = this.behavior;
        if (lifecycleHost != null) {
            lifecycleHost.getStateRegistry().removeObserver(this);
            this.behavior.release();
        }
        DataProcessorThread thread = this.processorThread;
        if (thread != null) {
            thread.quitSafely();
        }
        // With these references null, start and onSensorChanged return early, and a second stop
        // does nothing.
        this.sensorManager = null;
        this.processorThread = null;
        this.behavior = null;
    }
}
