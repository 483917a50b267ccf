// Stand-in for the scanning SDK's parser base (com.microblink.entities.parsers.Parser): parsing runs in native code
// (a device), so a parser here holds nothing; o.ParserProvider hands parsers out.
package com.microblink.entities.parsers;

public abstract class Parser<T> {
}
