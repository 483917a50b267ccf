/*
 * Pairs a screen model class with a factory that builds it from creation params.
 */
package app

class ModelInitializer<T : ScreenModel>(
    val modelClass: Class<T>,
    val function: (CreationParams) -> T,
)
