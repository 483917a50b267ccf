/*
 * Empty marker interface that bounds setPrefixText's fourth type parameter.
 */
package o;

public interface setPrefixTextColor {
}
