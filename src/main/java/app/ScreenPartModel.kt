package app

/** The kind of the scan-code screen's first part (app.ScreenScanCode.firstRef); it calls nothing of it. */
interface ScreenPartModel
