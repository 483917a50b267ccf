package o;

import java.util.Currency;
import java.util.Locale;

/** Gives the currency symbol of the device's locale (o.SymbolReader). */
public final class SymbolSource {
    private static final SymbolSource INSTANCE = new SymbolSource();

    public static SymbolSource getInstance() {
        return INSTANCE;
    }

    public String getSymbol() {
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }
}
