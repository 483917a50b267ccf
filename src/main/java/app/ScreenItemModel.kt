package app

/** The kind of the scan-code screen's items (app.ScreenScanCode.items); it calls nothing of it. */
interface ScreenItemModel
