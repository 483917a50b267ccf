/*
 * Declares no members of its own; it only extends SlipCodeError.
 */
package app;

public interface SlipCodeService extends SlipCodeError {
}
