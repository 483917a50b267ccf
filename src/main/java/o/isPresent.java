/*
 * Declares a single no-argument boolean check, read.
 */
package o;

public interface isPresent
{
    boolean read();
}
