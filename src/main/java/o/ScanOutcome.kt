package o

/** The parser result a scan screen is opened with; [ScanController] holds it for its screen. */
interface ScanOutcome
