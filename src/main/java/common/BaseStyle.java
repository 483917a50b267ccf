package common;

/** The base of the drawing styles (common.StrokeStyle). */
public abstract class BaseStyle {
}
