/*
 * Wraps a Double and exposes it as a boolean, as text, as a copy, and through a single callable
 * toString method. A null input is stored as NaN, so every method works on a non-null Double, and
 * NaN reads as false and as empty text.
 */
package app;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements ValueInstantiator {
    private final Double value;

    @Override // app.ValueInstantiator
    public final Iterator iterator() {
        return null;
    }

    public NumberValue(Double d) {
        if (d == null) {
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override // app.ValueInstantiator
    public final Double asDouble() {
        return this.value;
    }

    @Override // app.ValueInstantiator
    public final Boolean asBoolean() {
        // NaN and zero give false, and negative zero does too since -0.0 == 0.0; every other
        // value, the infinities included, gives true.
        return Boolean.valueOf((Double.isNaN(this.value.doubleValue()) || this.value.doubleValue() == 0.0d) ? false : true);
    }

    @Override // app.ValueInstantiator
    public final String asString() {
        if (Double.isNaN(this.value.doubleValue())) {
            return "";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            if (this.value.doubleValue() > 0.0d) {
                return "Infinity";
            }
            return "-Infinity";
        } else {
            // BigDecimal.valueOf uses the double's shortest decimal text. So 1.5 stays 1.5, while
            // 1200.0 strips to 1.2E+3 with scale -2.
            BigDecimal stripTrailingZeros = BigDecimal.valueOf(this.value.doubleValue()).stripTrailingZeros();
            NumberFormat decimalFormat = new DecimalFormat("");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            // For 1.5 the scale is 1, so the minimum fraction digits are precision 2 minus 1,
            // which is 1; a non-positive scale uses scale minus one instead.
            decimalFormat.setMinimumFractionDigits(stripTrailingZeros.scale() > 0 ? stripTrailingZeros.precision() - 1 : stripTrailingZeros.scale() - 1);
            String format = decimalFormat.format(stripTrailingZeros);
            int indexOf = format.indexOf("");
            if (indexOf > 0) {
                int parseInt = Integer.parseInt(format.substring(indexOf + 1));
                // A parsed integer from -6 through 20 inclusive selects the plain decimal form of
                // the stripped value; outside that range the other branch rewrites the formatted
                // text.
                if ((parseInt < 0 && parseInt > -7) || (parseInt >= 0 && parseInt < 21)) {
                    format = stripTrailingZeros.toPlainString();
                } else {
                    format = format.replace("", "").replace("", "");
                }
            }
            return format;
        }
    }

    @Override // app.ValueInstantiator
    public final ValueInstantiator copy() {
        return new NumberValue(this.value);
    }

    @Override // app.ValueInstantiator
    public final ValueInstantiator invokeMethod(String str, BindingMap bindingMap, List list) {
        if (!"toString".equals(str)) {
            // Only toString is callable; any other name throws, with a message built from this
            // value's text and the name.
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), str));
        }
        return new StringConverter(asString());
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        // Double.equals compares bit patterns, so two NaN values are equal while 0.0 and -0.0 are
        // not, which keeps equals consistent with hashCode.
        return this.value.equals(Double.valueOf(((NumberValue) obj).value.doubleValue()));
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return asString();
    }
}
