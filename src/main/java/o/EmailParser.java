/*
 * Immutable value pairing a CharData with a length; equality, hashing and the text form all use
 * both fields.
 */
package o;

import java.util.Objects;

public final class EmailParser {
    public final CharData inputType;
    public final int inputLength;

    @Override
    public final String toString() {
        return "MACSlotDetailsInternal{, inputType='" + this.inputType + "', inputLength=" + this.inputLength + '}';
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.inputType, this.inputLength);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means only exact EmailParser instances
        // can be equal; Objects.equals lets a null inputType match only another null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmailParser emailParser = (EmailParser) obj;
        return this.inputLength == emailParser.inputLength && Objects.equals(this.inputType, emailParser.inputType);
    }

    public EmailParser(CharData inputType, int i) {
        this.inputType = inputType;
        this.inputLength = i;
    }
}
