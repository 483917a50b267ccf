package o;

public final class ConfigHolder {
    private static final ConfigData DEFAULT = new ConfigData(0, false, false, 0, 0);
    private static ConfigHolder instance;
    public ConfigData config;

    // Null resets to the default; otherwise only a newer version replaces the current config.
    public final void setConfig(ConfigData configData) {
        synchronized (this) {
            if (configData == null) {
                this.config = DEFAULT;
            } else if (this.config == null || this.config.version < configData.version) {
                this.config = configData;
            }
        }
    }

    public final ConfigData getConfig() {
        // Locked; this is null until setConfig has run.
        synchronized (this) {
            return this.config;
        }
    }

    public static ConfigHolder getInstance() {
        ConfigHolder configHolder;
        // Class lock ensures only one instance is created across threads.
        synchronized (ConfigHolder.class) {
            if (instance == null) {
                instance = new ConfigHolder();
            }
            configHolder = instance;
        }
        return configHolder;
    }

    private ConfigHolder() {
    }
}
