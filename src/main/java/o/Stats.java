/*
 * Plain mutable record of five long values, all starting at zero.
 */
package o;

public final class Stats {
    long lastSeen;
    long readCount;
    long writeCount;
    long firstSeen = 0;
    long offset = 0;
}
