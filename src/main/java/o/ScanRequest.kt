package o

/** What o.CardScanner.launchPdf417 is asked to scan; no file reads a member of it. */
class ScanRequest
