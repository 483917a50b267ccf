package o

/** The ResultContract.Sink that the module's factory creates. */
class DefaultResultSink : ResultContract.Sink
