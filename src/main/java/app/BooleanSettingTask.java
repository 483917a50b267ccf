/*
 * Client task that stores a boolean setting in the client context's SettingStore, or resets that
 * setting when no value is given, reporting through the inherited callback.
 */
package app;

final class BooleanSettingTask extends ClientTask {
    final Boolean flag;
    final Client name;

    BooleanSettingTask(Client client, Boolean flag) {
        super(client, true);
        name = client;
        this.flag = flag;
    }

    @Override
    final void execute() {
        Boolean value = flag;
        // A null flag means no explicit value, so the stored setting is reset rather than set.
        if (value != null) {
            SettingStore.from(Client.getContext(name)).set(value.booleanValue(), callback);
            return;
        } else {
            SettingStore.from(Client.getContext(name)).reset(callback);
        }
    }
}
