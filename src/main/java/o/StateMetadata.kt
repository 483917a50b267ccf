package o

/**
 * Metadata kept by a state.
 */
interface StateMetadata
