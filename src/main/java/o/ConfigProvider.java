/*
 * Declares module ids, scale bounds, and per-mode support checks and validators.
 */
package o;

public interface ConfigProvider extends setFilterProvider {
   getRegisteredModuleIds getModuleIds();

   float getMaxScale();

   float getMinScale();

   subTypeValidator getValidator(getDeserializationConfig.write mode);

   boolean isSupported(getDeserializationConfig.write mode);
}
