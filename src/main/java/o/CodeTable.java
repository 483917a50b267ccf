package o;

/** The Unicode category table: lookup gives a code point's category, 0 where it is unassigned. */
public final class CodeTable {
    private CodeTable() {
    }

    public static int lookup(int codePoint) {
        return Character.getType(codePoint);
    }
}
