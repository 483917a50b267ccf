/*
 * Empty final class with no members, taken as a parameter by ValueMap's constructor.
 */
package o;

public final class ValueMapAccess {}
