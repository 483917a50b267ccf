/*
 * Exposes one settings map through static getters that each read from a single shared instance,
 * whose provider is built from a SettingsIndex and wrapped once at construction.
 */
package o;

/**
 * Static access to the settings map held by a shared instance.
 */
public final class SettingsValues implements ValueProvider
{
  private static final SettingsValues INSTANCE = new SettingsValues();

  private final ValueProvider provider;

  public SettingsValues()
  {
    ValueProvider source = Providers.createProvider(new SettingsIndex());
    provider = Providers.wrap(source);
  }
  
  public static long getCount()
  {
    return INSTANCE.getSettings().getCount();
  }
  
  public static double getDouble()
  {
    return INSTANCE.getSettings().getDouble();
  }
  
  public static boolean getFlag()
  {
    return INSTANCE.getSettings().getFlag();
  }
  
  public static long getLong()
  {
    return INSTANCE.getSettings().getLong();
  }
  
  public static String getString()
  {
    return INSTANCE.getSettings().getString();
  }
  
  @Override
  public final Object get()
  {
    return getSettings();
  }
  
  public final SettingsMap getSettings()
  {
    // Casts whatever the provider returns; the map is not stored in this class, so each getter
    // goes back to the provider.
    return (SettingsMap)provider.get();
  }
}
