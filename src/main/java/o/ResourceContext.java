/*
 * Holds the state of one resource load: model, size, options, transformations and classes. From
 * the registry it lazily builds, then keeps, the load requests and their cache keys. The caller
 * sets the fields before use, and reset clears them along with both caches so the object can be
 * reused. getAllClassAnnotations goes through getDecoders, so both work from the same request
 * list.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ResourceContext<Transcode> {
  private final List<DataLoader.LoadRequest<?>> decoders = new ArrayList<>();
  private final List<CacheKey> classAnnotations = new ArrayList<>();
  LoadingContext registry;
  Object model;
  int height;
  int width;
  LoadOptions options;
  Map<Class<?>, ResourceTransformation<?>> transformations;
  Class<?> dataClass;
  Class<Transcode> transcodeClass;
  CachePolicy dataSource;
  CacheKey cacheEntry;
  LoadPriority resolver;
  ResourceDecodeJob.CacheProvider cacheKey;
  boolean loaded;

  boolean throwOnMissing;

  private boolean itemsLoaded;
  private boolean typesLoaded;

  /**
   * Clears the references and both lazy caches. width, height, loaded, throwOnMissing and cacheKey
   * keep their values.
   */
  void reset() {
    registry = null;
    model = null;
    cacheEntry = null;
    dataClass = null;
    transcodeClass = null;
    options = null;
    resolver = null;
    transformations = null;
    dataSource = null;
    decoders.clear();
    itemsLoaded = false;
    classAnnotations.clear();
    typesLoaded = false;
  }

  <Z> ResourceTransformation<Z> getTransformation(Class<Z> resourceClass) {
    // An exact class match is tried first. transformations must be set by then.
    ResourceTransformation<Z> result = (ResourceTransformation<Z>) transformations.get(resourceClass);

    // fall back to the first transformation registered for a supertype
    if (result == null) {
      for (Map.Entry<Class<?>, ResourceTransformation<?>> entry : transformations.entrySet()) {
        if (entry.getKey().isAssignableFrom(resourceClass)) {
          result = (ResourceTransformation<Z>) entry.getValue();
          break;
        }
      }
    }

    // An exception is thrown only when the map is empty and throwOnMissing is set. A non-empty map
    // with no matching entry yields the no-op transformation even when throwOnMissing is set.
    if (result == null) {
      if (transformations.isEmpty() && throwOnMissing) {
        throw new IllegalArgumentException(
            "Missing transformation for "
                + resourceClass
                + ". If you wish to ignore unknown resource types, use the optional transformation"
                + " methods.");
      } else {
        return NoOpTransformation.get();
      }
    }

    return result;
  }

  List<DataLoader.LoadRequest<?>> getDecoders() {
    // The list is built once per reset: each registry loader for the model is asked for a request,
    // and null requests are dropped. Later calls return the same list without consulting the
    // registry again, so registry and model must already be set.
    if (!itemsLoaded) {
      itemsLoaded = true;
      decoders.clear();
      List<DataLoader<Object, ?>> registeredDecoders =
          registry.loaderRegistry.getDataLoaders(model);
      for (int i = 0, size = registeredDecoders.size(); i < size; i++) {
        DataLoader<Object, ?> decoder = registeredDecoders.get(i);
        DataLoader.LoadRequest<?> request = decoder.buildLoadRequest(model, width, height, options);
        if (request != null) {
          decoders.add(request);
        }
      }
    }
    return decoders;
  }

  List<CacheKey> getAllClassAnnotations() {
    if (!typesLoaded) {
      typesLoaded = true;
      classAnnotations.clear();
      List<DataLoader.LoadRequest<?>> dataClassDecoders = getDecoders();
      for (int i = 0, size = dataClassDecoders.size(); i < size; i++) {
        DataLoader.LoadRequest<?> dataClassDecoder = dataClassDecoders.get(i);
        // Gathers each request's sourceKey and then its alternateKeys, without duplicates and in
        // first-seen order. contains scans the list linearly.
        if (!classAnnotations.contains(dataClassDecoder.sourceKey)) {
          classAnnotations.add(dataClassDecoder.sourceKey);
        }
        for (int j = 0; j < dataClassDecoder.alternateKeys.size(); j++) {
          if (!classAnnotations.contains(dataClassDecoder.alternateKeys.get(j))) {
            classAnnotations.add(dataClassDecoder.alternateKeys.get(j));
          }
        }
      }
    }
    return classAnnotations;
  }

  boolean hasTransformation(Class<?> resourceClass) {
    // True when the registry finds a load path for the resource class between dataClass and
    // transcodeClass.
    return registry
            .loaderRegistry.getLoadPath(resourceClass, dataClass, transcodeClass)
        != null;
  }
}
