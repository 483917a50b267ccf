package app

/** A screen of the web view host (app.WebViewHost): its states are shown, saved and applied there. */
interface Screen {
    /** The state of a screen that app.WebViewHost shows, applies, loads and saves. */
    interface State
}
