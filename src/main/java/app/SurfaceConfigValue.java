/*
 * Immutable value holding a config type, a config size and a stream use case, with equality and
 * hashing over all three. Equality compares against any SurfaceConfigBase through its getters, so
 * this type can equal other implementations that report the same values. The constructor rejects a
 * null type or size.
 */
package app;

public final class SurfaceConfigValue extends SurfaceConfigBase {
    private final ConfigType configType;
    private final ConfigSize configSize;
    private final long streamUseCase;
    
    @Override
    public final ConfigType getConfigType() {
        return configType;
    }
    
    @Override
    public final ConfigSize getConfigSize() {
        return configSize;
    }
    
    @Override
    public final long getStreamUseCase() {
        return streamUseCase;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SurfaceConfig{configType=");
        sb.append(configType);
        sb.append(", configSize=");
        sb.append(configSize);
        sb.append(", streamUseCase=");
        sb.append(streamUseCase);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses getters rather than fields so any SurfaceConfigBase subclass compares by value, and
        // the long use case is compared exactly.
        if (obj instanceof SurfaceConfigBase) {
            SurfaceConfigBase surfaceConfigBase = (SurfaceConfigBase) obj;
            return configType.equals(surfaceConfigBase.getConfigType()) && configSize.equals(surfaceConfigBase.getConfigSize()) && streamUseCase == surfaceConfigBase.getStreamUseCase();
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Folds the long into an int by XORing its high and low halves. For example, 1L<<32 gives
        // (1L<<32)|1, and the int cast keeps 1. The result is mixed with the other hashes by
        // multiplying by 1000003.
        long useCase = streamUseCase;
        return ((((configType.hashCode() ^ 1000003) * 1000003) ^ configSize.hashCode()) * 1000003) ^ ((int) (useCase ^ (useCase >>> 32)));
    }
    
    /**
     * A null type or size throws NullPointerException naming the field, so the getters never
     * return null.
     */
    public SurfaceConfigValue(ConfigType configType, ConfigSize configSize, long streamUseCase) {
        if (configType == null) {
            throw new NullPointerException("Null configType");
        }
        this.configType = configType;
        if (configSize == null) {
            throw new NullPointerException("Null configSize");
        }
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
    }
}
