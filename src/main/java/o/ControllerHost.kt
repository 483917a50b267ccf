package o

/** What runs controllers. */
interface ControllerHost
