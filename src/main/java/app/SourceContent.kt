package app

/** The content of an app.Source: the root of its info tree, or null while it has none. */
interface SourceContent {
    val info: InfoTree?
}
