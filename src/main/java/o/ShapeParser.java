/*
 * Parses a text document object from the JSON stream into a TextDocument. Each known key is
 * matched by its position in NAMES and read into a local that starts with a default. Unknown keys
 * are skipped. Once the object is closed, all values go to the TextDocument constructor. Keys may
 * appear in any order, and a missing key keeps its default.
 */
package o;

public final class ShapeParser implements JsonValueParser {
    public static final ShapeParser INSTANCE = new ShapeParser();
    private static final JsonTokenReader.Options NAMES;

    private ShapeParser() {
    }

    static {
        // selectName returns a key's position in this list, so switch cases 0 to 10 map to these
        // keys in exactly this order.
        NAMES = JsonTokenReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");
    }

    @Override
    public final Object parse(JsonTokenReader reader, float scale) {
        float size = 0.0f;
        int tracking = 0;
        float lineHeight = 0.0f;
        float lineShift = 0.0f;
        String text = null;
        String fontName = null;
        int fillColor = 0;
        int strokeColor = 0;
        // When keys are absent, text and font stay null, numbers and colors stay 0, alignment is
        // centered and strokeOverFill is true.
        boolean strokeOverFill = true;
        float strokeWidth = 0.0f;
        TextDocument.Alignment alignment = TextDocument.Alignment.CENTER;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int alignmentIndex = reader.nextInt();
                    // Out-of-range values fall back to centered text.
                    if (alignmentIndex <= TextDocument.Alignment.CENTER.ordinal() && alignmentIndex >= 0) {
                        // values() is indexed by ordinal, so the range check accepts only
                        // constants declared up to and including CENTER.
                        alignment = TextDocument.Alignment.values()[alignmentIndex];
                        break;
                    } else {
                        alignment = TextDocument.Alignment.CENTER;
                        break;
                    }
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    lineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Fill and stroke colors both go through JsonReaderUtils.readColor, which
                    // yields a packed int.
                    fillColor = JsonReaderUtils.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonReaderUtils.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    // Key "of" sets strokeOverFill, which stays true when the key is absent.
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // Unknown names are skipped together with their values so the loop stays
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new TextDocument(text, fontName, size, alignment, tracking, lineHeight, lineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
