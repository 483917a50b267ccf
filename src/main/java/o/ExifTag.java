/*
 * Immutable record of one EXIF tag: its name, tag number and one or two format codes, all fixed at
 * construction.
 */
package o;

final class ExifTag {
    public final String name;
    public final int number;
    public final int primaryFormat;
    public final int secondaryFormat;

    /**
     * Leaves secondaryFormat at -1 when none are given.
     */
    ExifTag(String name, int number, int primaryFormat) {
        this.name = name;
        this.number = number;
        this.primaryFormat = primaryFormat;
        this.secondaryFormat = -1;
    }

    /**
     * Use this form when the tag has a second format; neither format value is range-checked.
     */
    ExifTag(String name, int number, int primaryFormat, int secondaryFormat) {
        this.name = name;
        this.number = number;
        this.primaryFormat = primaryFormat;
        this.secondaryFormat = secondaryFormat;
    }
}
