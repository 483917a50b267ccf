/*
 * Empty interface with no methods, usable only as a shared type.
 */
package o;

public interface CharsToNameCanonicalizerBucket
{
}
