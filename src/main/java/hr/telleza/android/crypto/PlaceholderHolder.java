/*
 * Declares an empty final class with no members or behavior.
 */
package hr.telleza.android.crypto;

public final class PlaceholderHolder {}
