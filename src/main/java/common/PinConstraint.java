package common;

/**
 * The rules a new PIN is checked against.
 */
public final class PinConstraint {
    public int minLength;
    public int maxLength;
    public boolean denyAscending;
    public boolean denyDescending;
    public boolean denyRepeated;
    public boolean denyTripleConsecutive;
    public boolean requireThreeDistinct;
}
