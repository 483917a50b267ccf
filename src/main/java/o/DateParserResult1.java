/*
 * An immutable pair of two values, either of which may be null, with equality by value and a
 * toString that shows both.
 */
package o;

public final class DateParserResult1<V1, V2> {

    public final V1 first;
    public final V2 second;

    @Override
    public final String toString() {
        return "Pair{first=" + this.first + ", second=" + this.second + '}';
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0. For example, hashes 2 and 5 give 2 * 31 + 5 = 67, and pairs that
        // are equal get the same hash.
        int n = 0;
        final V1 o = this.first;
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        } else {
            hashCode = 0;
        }
        final V2 second = this.second;
        if (second != null) {
            n = second.hashCode();
        }
        return hashCode * 31 + n;
    }

    @Override
    public final boolean equals(final Object o) {

        if (this == o) {
            return true;

        }
        if (o== null ){

            return false;
        }
        // Requires exactly the same runtime class.
        if (this.getClass() != o.getClass()){
            return false;
        }

        // already verified that instance is of right type
        final DateParserResult1 pair = (DateParserResult1)o;
        // A null field equals only a null field; otherwise the field's own equals decides. Both
        // fields must match.
        if (this.first != null)
        {if (this.first.equals(pair.first) != true){
            return false;

        }}

        else if (pair.first != null){
            return false;

        }

        if (this.second != null)
        {if (this.second.equals(pair.second) != true){
            return false;

        }}

        else if (pair.second != null){
            return false;

        }
        return true;

    }

    public DateParserResult1(final V1 v, final V2 second) {
        this.first = v;
        this.second = second;
    }
}
