/*
 * Reads one shape object from the JSON stream and hands it to the parser for its type. It scans
 * names until it reaches the "ty" key, reading "d" as a direction if it comes earlier and skipping
 * other fields. It then maps the type string to an index and calls the matching parser while the
 * reader is still inside the same object. Whatever fields that parser leaves are skipped and the
 * object is closed. A missing or unknown type yields null.
 */
package o;

final class ShapeFactory {
    /**
     * selectName returns 0 for "ty" and 1 for "d"; any name matching neither is skipped with its
     * value.
     */
    private static JsonTokenReader.Options SHAPE_NAMES = JsonTokenReader.Options.of("ty", "d");

    static ShapeContent parseShape(JsonTokenReader reader, AnimationComposition composition) {
        // Starts at 2 because the "gf" case only changes it on a mismatch, so a match leaves it at
        // the gradient fill index.
        int typeIndex = 2;
        ShapeContent shape = null;
        String type = null;
        // Defaults to 2 and is read only if "d" precedes "ty", since the loop stops at the type;
        // only the ellipse parser receives it.
        int direction = 2;
        reader.beginObject();
        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            int nameIndex = reader.selectName(SHAPE_NAMES);
            if (nameIndex == 0) {
                type = reader.nextString();
                // Stops at the type so the chosen parser can read the remaining fields of this
                // object.
                break;
            } else if (nameIndex != 1) {
                reader.skipName();
                reader.skipValue();
            } else {
                direction = reader.nextInt();
            }
        }
        if (type == null) {
            return null;
        }
        // Map the type key to its position in the dispatch below.
        switch (type.hashCode()) {
            // Case labels are String.hashCode values, e.g. "el" is 101*31+108 = 3239; the equals
            // check rejects other strings with the same hash.
            case 3239:
                if (type.equals("el")) {
                    typeIndex = 0;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3270:
                if (type.equals("fl")) {
                    typeIndex = 1;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3295:
                // A match makes no assignment here: typeIndex keeps its initial 2.
                if (!type.equals("gf")) {
                    typeIndex = -1;
                }
                break;
            case 3307:
                if (type.equals("gr")) {
                    typeIndex = 3;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3308:
                if (type.equals("gs")) {
                    typeIndex = 4;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3488:
                if (type.equals("mm")) {
                    typeIndex = 5;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3633:
                if (type.equals("rc")) {
                    typeIndex = 6;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3646:
                if (type.equals("rp")) {
                    typeIndex = 7;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3669:
                if (type.equals("sh")) {
                    typeIndex = 8;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3679:
                if (type.equals("sr")) {
                    typeIndex = 9;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3681:
                if (type.equals("st")) {
                    typeIndex = 10;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3705:
                if (type.equals("tm")) {
                    typeIndex = 11;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            case 3710:
                if (type.equals("tr")) {
                    typeIndex = 12;
                    break;
                } else {
                    typeIndex = -1;
                    break;
                }
            default:
                typeIndex = -1;
                break;
        }
        // Each type parser continues reading the current object from where the name loop stopped.
        switch (typeIndex) {
            case 0:
                shape = EllipseParser.parse(reader, composition, direction);
                break;
            case 1:
                shape = FillParser.parse(reader, composition);
                break;
            case 2:
                shape = GradientFillParser.parse(reader, composition);
                break;
            case 3:
                shape = GroupParser.parse(reader, composition);
                break;
            case 4:
                shape = GradientStrokeParser.parse(reader, composition);
                break;
            case 5:
                // Merge paths are still parsed, but the warning goes both to the log and to the
                // composition's warning list.
                shape = MergePathsParser.parse(reader);
                WarningLogger.warn("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                composition.warnings.add("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                shape = RectangleParser.parse(reader, composition);
                break;
            case 7:
                shape = RepeaterParser.parse(reader, composition);
                break;
            case 8:
                shape = ShapePathParser.parse(reader, composition);
                break;
            case 9:
                shape = StarParser.parse(reader, composition);
                break;
            case 10:
                shape = StrokeParser.parse(reader, composition);
                break;
            case 11:
                shape = TrimPathParser.parse(reader, composition);
                break;
            case 12:
                shape = TransformParser.parse(reader, composition);
                break;
            default:
                // An unknown type is logged, shape stays null, and its fields are skipped below.
                WarningLogger.warn("Unknown shape type " + type);
                break;
        }
        // Skips any fields the type parser left unread so that endObject meets the closing brace.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return shape;
    }
}
