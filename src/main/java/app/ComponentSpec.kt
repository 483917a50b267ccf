/*
 * Pairs a main and detail spec with an optional extra spec.
 */
package app

class ComponentSpec(
    val main: MainSpec,
    val detail: DetailSpec,
    val extra: ExtraSpec? = null,
)
