package common

/** An action that opens a URL (a web view rule sets it to the matched URL). */
interface UrlAction {
    var url: String?
}
