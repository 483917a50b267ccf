/*
 * A deprecated number source that also exposes its value as a DoubleValue.
 */
package app;

@Deprecated
public interface LongNumberSource extends NumberSource {
    
    DoubleValue getDoubleValue();
}
