package common

/** A group whose presenter follows its screen's lifecycle (a camera scanner's group, for one). */
interface AELifecycleGroup {
    val isSegmented: Boolean
}
