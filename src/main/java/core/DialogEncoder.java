package core;

/** Owner of the device and session dialogs (core.DeviceClickListener, core.SessionClickListener). */
public interface DialogEncoder {
    void onDeviceClick();

    void onSessionClick();

    static void handleDeviceClick(DialogEncoder encoder) {
        encoder.onDeviceClick();
    }

    static void handleSessionClick(DialogEncoder encoder) {
        encoder.onSessionClick();
    }
}
