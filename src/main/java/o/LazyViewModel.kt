/*
 * Lazily obtains a view model: the first read of value builds a ModelProvider from the store,
 * factory and extras producers, fetches the model for viewModelClass and caches it. Later reads
 * return the cached instance without calling the producers again.
 */
package o

import kotlin.reflect.KClass

class LazyViewModel<VM : BaseViewModel> @JvmOverloads constructor(
  private val viewModelClass: KClass<VM>,
  private val storeProducer: () -> ModelStore,
  private val factoryProducer: () -> ModelProvider.Factory,
  private val extrasProducer: () -> ModelExtras = { ModelExtras.Empty }
) : Lazy<VM> {
  private var cached: VM? = null
  
  override val value: VM
    get() {
      var cached = cached
      if (cached == null) {
        val factory = factoryProducer()
        val store = this.storeProducer()
        cached = ModelProvider(store, factory
        , extrasProducer()
      ).get(viewModelClass.java) as VM
        this.cached = cached
      } 
      return cached
    }
  
  override fun isInitialized(): Boolean {
    return (cached != null)
  }
}
