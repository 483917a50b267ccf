package app

/** The kind of the scan-code screen's section (app.ScreenScanCode.fourthRef); it calls nothing of it. */
interface SectionModel
