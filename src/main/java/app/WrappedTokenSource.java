/*
 * Creates each token by combining the delegate's base token with a fixed one-character token, then
 * clearing the temporary token's buffer.
 */
package app;

public final class WrappedTokenSource
  extends TokenSource
{
  private TokenSource delegate;
  
  public WrappedTokenSource(TokenSource source)
  {
    super((byte)0);
    delegate = source;
  }
  
  @Override
  public final CharToken createToken()
  {
    CharToken token = CharToken.of(new char[] { 57 });
    CharToken result = delegate.baseToken().combine(token, true);
    token.buffer.clear();
    return result;
  }
}
