package o

/** The ExitInfo.Source that the module's factory creates. */
class DefaultExitInfoSource : ExitInfo.Source
