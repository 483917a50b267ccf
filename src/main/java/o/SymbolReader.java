/*
 * Returns the symbol held by the shared SymbolSource instance.
 */
package o;

public final class SymbolReader {
    public static String read() {
        return SymbolSource.getInstance().getSymbol();
    }
}
