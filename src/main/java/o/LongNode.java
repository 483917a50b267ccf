/*
 * Runnable that prepares the delegate of a readExternal and then delivers the stored text with the
 * provider.
 */
package o;

final class LongNode implements Runnable
{
    final String text;
    final readExternal external;
    final JsonFormatVisitorWithSerializerProvider provider;
    
    @Override
    public final void run() {
        // Fetches the delegate separately for each call, so prepare runs before deliver.
        readExternal.delegateOf(this.external).prepare();
        readExternal.delegateOf(this.external).deliver(this.provider, this.text);
    }
    
    LongNode(final readExternal external, final JsonFormatVisitorWithSerializerProvider provider, final String text) {
        this.external = external;
        this.provider = provider;
        this.text = text;
    }
}
