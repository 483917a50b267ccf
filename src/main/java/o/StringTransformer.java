package o;

/**
 * For replacing one string with another
 *
 */
public interface StringTransformer {

  /**
   * Transform an input string to an output string.
   */
  String transform(String input);
}
