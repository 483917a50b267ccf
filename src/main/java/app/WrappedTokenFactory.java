/*
 * Creates each token by combining the delegate's base token with a fixed one-character token, then
 * clearing the temporary token's buffer.
 */
package app;

public final class WrappedTokenFactory
  extends TokenFactory
{
  private TokenFactory delegate;
  
  public WrappedTokenFactory(TokenFactory factory)
  {
    super((byte)0);
    delegate = factory;
  }
  
  @Override
  public final CharToken createToken()
  {
    CharToken token = CharToken.of(new char[] { 110 });
    CharToken result = delegate.baseToken().combine(token, true);
    token.buffer.clear();
    return result;
  }
}
