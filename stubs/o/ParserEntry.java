// Stand-in for the scanning SDK's parser registration entry that o.ParserProvider looks up by index; no member of it is called.
package o;

public interface ParserEntry {
}
