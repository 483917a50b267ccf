/*
 * Writes timestamped entries through a callback, flushes them, and exposes its serializer.
 */
package app;

public interface TimedWriter {
    void writeEntry( long timestampMillis,  EntryCallbacks.Writer callback,  String methodName) ;
    
    void flush() ;
    
    EntrySerializer getSerializer();
}
