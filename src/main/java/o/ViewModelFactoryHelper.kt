/*
 * Static helpers for view model creation: the class-only create always throws, while the
 * three-argument create ignores extras and delegates to factory.create(modelClass).
 */
package o

object ViewModelFactoryHelper {
  @JvmStatic
  fun create(modelClass: Class<*>): BaseViewModel {
    throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
  }
  
  @JvmStatic
  fun <T : BaseViewModel> create(factory: ModelProvider.Factory, modelClass: Class<T>, extras: ModelExtras): BaseViewModel {
    return factory.create(modelClass)
  }
  
  init {
    // Loads the factory companion together with this helper
    val factoryCompanion = ModelProvider.Factory.Companion
  }
}
