package core;

/** Owner of the device and session dialogs (core.DeviceClickListener, core.SessionClickListener). */
public interface DeviceSessionDialogOwner {
    void onDeviceClick();

    void onSessionClick();

    static void handleDeviceClick(DeviceSessionDialogOwner owner) {
        owner.onDeviceClick();
    }

    static void handleSessionClick(DeviceSessionDialogOwner owner) {
        owner.onSessionClick();
    }
}
