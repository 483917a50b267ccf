/*
 * Memory accessor over sun.misc.Unsafe. Byte and boolean access choose a big-endian or
 * little-endian helper on UnsafeMemory from its IS_BIG_ENDIAN flag. Float and double values are
 * stored as raw int or long bit patterns through the base class's int and long accessors, so they
 * share that storage format.
 */
package common;

import sun.misc.Unsafe;

final class UnsafeFieldAccessor extends UnsafeMemoryAccessor {
    UnsafeFieldAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object targetObject, long offset, byte value) {
        // The byte order is checked on each call from a static flag, not fixed when the object is
        // built.
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(targetObject, offset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(targetObject, offset, value);
        }
    }

    @Override
    public final double getDouble(Object targetObject, long offset) {
        // The eight bytes at offset are read as a long and taken as a double bit-for-bit.
        return Double.longBitsToDouble(getLong(targetObject, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits maps every NaN to one canonical pattern, so a NaN payload is not kept
        // when written.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits likewise maps every float NaN to one canonical pattern before the int is
        // stored.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final boolean getBoolean(Object targetObject, long offset) {
        return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.getBooleanBigEndian(targetObject, offset)
                : UnsafeMemory.getBooleanLittleEndian(targetObject, offset);
    }

    @Override
    public final void putBoolean(Object targetObject, long offset, boolean value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putBooleanBigEndian(targetObject, offset, value);
        } else {
            UnsafeMemory.putBooleanLittleEndian(targetObject, offset, value);
        }
    }
}
