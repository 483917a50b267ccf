package o

/** The scan a menu icon is made for (o.FrameBuilderLambda8 hands it to FrameBuilder.createIcon); its callers call no member of it. */
interface ScanResult
