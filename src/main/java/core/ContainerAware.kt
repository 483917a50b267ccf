package core

/**
 * An element that can bring the container its screen is shown in.
 */
interface ContainerAware {

    fun providesContainer(): Boolean
}
