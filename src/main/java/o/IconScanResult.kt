package o

/** A scan that names the results its menu icon (resource) and fallback icon are made for (o.FrameBuilderLambda10, o.FrameBuilderLambda7). */
interface IconScanResult : ScanResult {
    val resource: ScanResult
    val fallbackResource: ScanResult
}
