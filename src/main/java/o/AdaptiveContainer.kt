package o

/**
 * An element (of an "LEAdaptiveElement" row) that holds a header element.
 */
interface AdaptiveContainer {
    val header: app.AEElement?
}
