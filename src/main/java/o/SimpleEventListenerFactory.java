/*
 * Factory that builds a SimpleEventListenerImpl from a context, a settings store and a type
 * serializer, all read from their providers on each get call.
 */
package o;

import android.content.Context;

public final class SimpleEventListenerFactory
  implements ObjectFactory<SimpleEventListener>
{
  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<SettingsStore> settingsProvider;
  private final ValueProvider<Store> storeProvider;
  private final ValueProvider<TypeSerializer> serializerProvider;
  
  /**
   * Parameter order differs from field order: the third argument is the serializer provider and
   * the fourth is the store provider.
   */
  public SimpleEventListenerFactory(ValueProvider<Context> context, ValueProvider<SettingsStore> settingsStore, ValueProvider<TypeSerializer> bus, ValueProvider<Store> store)
  {
    contextProvider = context;
    settingsProvider = settingsStore;
    serializerProvider = bus;
    storeProvider = store;
  }
  
  @Override
  public SimpleEventListener get()
  {
    // Providers are read on every call, and each call constructs a new listener instance.
    Context context = contextProvider.get();
    SettingsStore settings = settingsProvider.get();
    TypeSerializer serializer = serializerProvider.get();
    // The store is resolved but not passed on
    Store store = storeProvider.get();
    return (SimpleEventListener) new SimpleEventListenerImpl(context, settings, serializer);
  }
}
