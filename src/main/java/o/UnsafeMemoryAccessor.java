/*
 * MemoryAccessor variant over sun.misc.Unsafe that stores floating-point values as their raw bit
 * patterns and routes single-byte and boolean access through UnsafeMemory helpers picked by byte
 * order.
 */
package o;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor extends MemoryAccessor {
   UnsafeMemoryAccessor(Unsafe unsafe) {
      super(unsafe);
   }

   @Override
   public final void putDouble(Object object, long offset, double value) {
      // Double.doubleToLongBits folds every NaN to one canonical pattern, so the stored bits can
      // differ from the input's but still read back as NaN through getDouble.
      this.putLong(object, offset, Double.doubleToLongBits(value));
   }

   @Override
   public final void putFloat(Object object, long offset, float value) {
      this.putInt(object, offset, Float.floatToIntBits(value));
   }

   @Override
   public final boolean getBoolean(Object object, long offset) {
      // Branch on UnsafeMemory.IS_BIG_ENDIAN; putBoolean and putByte make the same choice, so
      // values written and read here use matching helpers.
      if(UnsafeMemory.IS_BIG_ENDIAN) {
         return UnsafeMemory.getBooleanBigEndian(object, offset);
      } else {
         return UnsafeMemory.getBooleanLittleEndian(object, offset);
      }
   }

   @Override
   public final void putBoolean(Object object, long offset, boolean value) {
      if(UnsafeMemory.IS_BIG_ENDIAN) {
         UnsafeMemory.putBooleanBigEndian(object, offset, value);
      } else {
         UnsafeMemory.putBooleanLittleEndian(object, offset, value);
      }
   }

   @Override
   public final float getFloat(Object object, long offset) {
      return Float.intBitsToFloat(this.getInt(object, offset));
   }

   @Override
   public final double getDouble(Object object, long offset) {
      return Double.longBitsToDouble(this.getLong(object, offset));
   }

   @Override
   public final void putByte(Object object, long offset, byte value) {
      if(UnsafeMemory.IS_BIG_ENDIAN) {
         UnsafeMemory.putByteBigEndian(object, offset, value);
      } else {
         UnsafeMemory.putByteLittleEndian(object, offset, value);
      }

   }
}
