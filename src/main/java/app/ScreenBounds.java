package app;

/**
 * Every bound starts at -1 and keeps that value until it is assigned.
 */
public final class ScreenBounds {

  /** The top bound. */
  int top = -1;

  /** The left bound. */
  int left = -1;

  /** The bottom bound. */
  int bottom = -1;

  /** The right bound. */
  int right = -1;
}
