/*
 * Reports a field value that is out of range or not supported. Each constructor builds the message
 * text once and stores the field, the value and any bounds alongside it. The Number constructors
 * describe a value against optional bounds or an explanation, while the String constructor reports
 * an unsupported text value.
 */
package o;

public final class InvalidValueException extends IllegalArgumentException {
    private final Number max;
    private final Number min;
    private final String message;
    private final String name;
    private final Number numberValue;
    private final FieldType object;
    private final String stringValue;
    private final FieldTemplate template;

    /**
     * With value 13, field name "monthOfYear" and bounds 1 and 12, the result is "Value 13 for
     * monthOfYear must be in the range [1,12]". If only one bound is given, the wording becomes
     * "must not be larger than" or "must not be smaller than". A non-null explanation is added
     * after ": ".
     */
    private static String buildMessage(String fieldName, Number value, Number lowerBound, Number upperBound, String explanation) {
        StringBuilder sb = new StringBuilder();
        sb.append("Value ");
        sb.append(value);
        sb.append(" for ");
        sb.append(fieldName);
        sb.append(' ');
        if (lowerBound == null) {
            if (upperBound == null) {
                sb.append("is not supported");
            } else {
                sb.append("must not be larger than ");
                sb.append(upperBound);
            }
        } else if (upperBound == null) {
            sb.append("must not be smaller than ");
            sb.append(lowerBound);
        } else {
            sb.append("must be in the range [");
            sb.append(lowerBound);
            sb.append(',');
            sb.append(upperBound);
            sb.append(']');
        }
        if (explanation != null) {
            sb.append(": ");
            sb.append(explanation);
        }
        return sb.toString();
    }

    private static String buildUnsupportedMessage(FieldType fieldType, String value) {
        String fieldName = fieldType.name;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Value ");
        // A null value is printed as the bare word null, while any other value is put in double
        // quotes, so an empty string shows as "".
        if (value == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append('\"');
            stringBuffer.append(value);
            stringBuffer.append('\"');
        }
        stringBuffer.append(" for ");
        stringBuffer.append(fieldName);
        stringBuffer.append(" is not supported");
        return stringBuffer.toString();
    }

    public InvalidValueException(FieldType fieldType, Number value, Number lowerBound, Number upperBound) {
        super(buildMessage(fieldType.name, value, lowerBound, upperBound, null));
        this.object = fieldType;
        this.template = null;
        this.name = fieldType.name;
        this.numberValue = value;
        this.stringValue = null;
        this.min = lowerBound;
        this.max = upperBound;
        // The built text is stored here so that the getMessage override keeps returning it.
        this.message = super.getMessage();
    }

    /**
     * Both bounds are passed as null, so the message reads "is not supported" and is followed by
     * the explanation.
     */
    public InvalidValueException(FieldType fieldType, Number value, String explanation) {
        super(buildMessage(fieldType.name, value, null, null, explanation));
        this.object = fieldType;
        this.template = null;
        this.name = fieldType.name;
        this.numberValue = value;
        this.stringValue = null;
        this.min = null;
        this.max = null;
        this.message = super.getMessage();
    }

    public InvalidValueException(FieldType fieldType, String value) {
        super(buildUnsupportedMessage(fieldType, value));
        this.object = fieldType;
        this.template = null;
        this.name = fieldType.name;
        this.stringValue = value;
        this.numberValue = null;
        this.min = null;
        this.max = null;
        this.message = super.getMessage();
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
