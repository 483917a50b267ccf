/*
 * Names two modes: low power and high speed.
 */
package app;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
