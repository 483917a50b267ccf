package app

/** A page request that app.WebViewHost loads together with its list of strings. */
interface LoadRequest
