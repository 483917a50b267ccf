/*
 * Holds a four-slot integer array and a StringBuilder, both allocated once per instance.
 */
package o;

final class VersionBuffer {
    private final int[] digits = new int[4];
    private final StringBuilder text = new StringBuilder();
}
