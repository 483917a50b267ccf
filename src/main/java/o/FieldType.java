/*
 * Enumerates field kinds and pairs each with a getParameterCount category that getJavaType
 * returns. Several kinds share one category: INT64, UINT64, FIXED64, SFIXED64 and SINT64 all map
 * to LONG, so the category alone cannot tell them apart.
 */
package o;

public enum FieldType {
    DOUBLE(getParameterCount.DOUBLE, 1),
    FLOAT(getParameterCount.FLOAT, 5),
    INT64(getParameterCount.LONG, 0),
    UINT64(getParameterCount.LONG, 0),
    INT32(getParameterCount.INT, 0),
    FIXED64(getParameterCount.LONG, 1),
    FIXED32(getParameterCount.INT, 5),
    BOOL(getParameterCount.BOOLEAN, 0),
    STRING(getParameterCount.STRING, 2),
    GROUP(getParameterCount.MESSAGE, 3),
    MESSAGE(getParameterCount.MESSAGE, 2),
    BYTES(getParameterCount.BYTE_STRING, 2),
    UINT32(getParameterCount.INT, 0),
    ENUM(getParameterCount.ENUM, 0),
    SFIXED32(getParameterCount.INT, 5),
    SFIXED64(getParameterCount.LONG, 1),
    SINT32(getParameterCount.INT, 0),
    SINT64(getParameterCount.LONG, 0);
    
    /**
     * Set once per constant by the constructor, and the only field each constant declares.
     */
    private final getParameterCount javaType;

    private FieldType(getParameterCount javaType, int wireType) {
        this.javaType = javaType;
    }

    public final getParameterCount getJavaType() {
        return this.javaType;
    }
}
