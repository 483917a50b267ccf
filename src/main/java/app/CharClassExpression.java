/*
 * Builds a character class by resolving the wrapped expression and combining it with a
 * one-character class, which is released afterwards.
 */
package app;

public final class CharClassExpression extends Expression {
  private Expression source;
  
  @Override
  public final CharClass toCharClass() {
    CharClass single = CharClass.of(new char[]{'v'});
    CharClass combined = this.source.resolve().combine(single, true);
    single.owner.release();
    return combined;
  }
  
  public CharClassExpression(Expression source) {
    super((byte) 0);
    this.source = source;
  }
}
