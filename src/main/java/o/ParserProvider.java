/*
 * Supplies primary, secondary and tertiary parsers plus a registrar entry looked up by index.
 */
package o;

import com.microblink.entities.parsers.Parser;

public interface ParserProvider {
    Parser<?> primary();

    ParserEntry registrar(int index);

    Parser<?> secondary();

    Parser<?> tertiary();
}
