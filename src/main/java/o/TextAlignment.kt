/*
 * Four alignment values: MIXED beside the three single directions.
 */
package o

enum class TextAlignment {
    LEFT,
    CENTER,
    RIGHT,
    MIXED
}
