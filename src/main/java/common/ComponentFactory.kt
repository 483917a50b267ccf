/*
 * Maps a requested component class to a new instance of its implementation.
 */
package common

import kotlin.reflect.KClass

object ComponentFactory : ComponentLookup {

    /**
     * Each call builds a fresh object, unlisted classes give null, and the result is cast
     * unchecked to T.
     */
    override fun <T : Component> find(
        type: KClass<T>
    ): T? = when (type) {
        FrameQualityEstimationMode::class -> BlinkCardActivity()
        ScanResultListenerKey::class -> BaseScanActivityResultListener()
        RecognitionDebugMode::class -> UnrecoverableError()
        UpcaScanMode::class -> DocumentScanActivity()
        UpceScanMode::class -> OcrLineScanActivity()
        UncertainScanMode::class -> BlinkIdActivity()
        CustomSizeKey::class -> CustomSize()
        ShadowPaddingKey::class -> ShadowPaddingEnabled()
        else -> null
    } as T?
}
