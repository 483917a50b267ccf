/*
 * Writes single values into an Android Parcel as a self-describing stream and reads them back.
 * writeValue writes a header int whose top byte is a type tag, then any payload. readValue
 * switches on that tag to rebuild the value. Arrays recurse through both methods element by
 * element, so a read must consume exactly what the matching write produced, in the same order.
 * Both methods share one static calendar formatter, whose time zone is changed on every Calendar
 * write.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import o.DebugFlags;

public final class ParcelValueCodec {

   /**
    * Created on first Calendar use and then reused; a Calendar write sets its zone, and a Calendar
    * read takes whatever zone the last write left.
    */
   private static SimpleDateFormat calendarFormat;

   // Every value starts with a header int: the type tag in the top byte and a length or small
   // value in the low 24 bits. Lengths of 0xF00000 or more are written as 0xF00000 followed by
   // the real length.
   public static void writeValue(Parcel parcel, Object value) {
      if(value == null) {
         parcel.writeInt(0);
      } else if(value.getClass().isArray()) {
         // Each element is written below with its own header, so nested arrays and mixed element
         // types survive the round trip.
         Object[] array = (Object[])value;
         if(array.length >= 15728640) {
            boolean debug = DebugFlags.enabled;
            // Tag 1 with the escape marker 0xF00000 in the low bits; readValue then takes the real
            // length from the next int.
            parcel.writeInt(32505856);
            parcel.writeInt(array.length);
         } else {
            // For example, a 3-element array gives the header 0x01000003.
            parcel.writeInt(16777215 & array.length | 16777216);
         }

         // The runtime array class name lets readValue create an array with the same component
         // type.
         parcel.writeString(value.getClass().getName());

         for(int i = 0; i < array.length; ++i) {
            writeValue(parcel, array[i]);
         }
      } else {
         byte[] bytes;
         // String must be tested before the Serializable branch, as must the boxed numbers, Date
         // and Calendar, because all of them are Serializable and would otherwise be written with
         // tag 13.
         if(value instanceof String) {
            try {
               bytes = ((String)value).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
               bytes = ((String)value).getBytes();
            }

            // The length counts UTF-8 bytes, not chars: "hé" is 3 bytes, which gives the header
            // 0x02000003.
            if(bytes.length >= 15728640) {
               boolean debug = DebugFlags.enabled;
               parcel.writeInt(49283072);
               parcel.writeInt(bytes.length);
            } else {
               parcel.writeInt(16777215 & bytes.length | 33554432);
            }

            // writeByteArray adds its own length prefix, which readByteArray consumes when it
            // fills the array sized from the header.
            parcel.writeByteArray(bytes);
         } else if(value instanceof Integer) {
            // Fixed-size values carry the tag in the top byte and the byte size in the low bits
            // (tag 3, size 4 here); readValue ignores those low bits.
            parcel.writeInt(50331652);
            parcel.writeInt(((Integer)value).intValue());
         } else if(value instanceof Long) {
            parcel.writeInt(67108872);
            parcel.writeLong(((Long)value).longValue());
         } else if(value instanceof Double) {
            parcel.writeInt(83886088);
            parcel.writeDouble(((Double)value).doubleValue());
         } else if(value instanceof Float) {
            parcel.writeInt(100663300);
            parcel.writeFloat(((Float)value).floatValue());
         } else if(value instanceof Boolean) {
            // Small values sit inside the header itself with no payload after it: true gives
            // 0x07000001.
            parcel.writeInt(16777215 & (((Boolean)value).booleanValue() ? 1 : 0) | 117440512);
         } else if(value instanceof Byte) {
            // Negative values survive the mask: byte -1 gives low bits 0xFFFFFF, and readValue's
            // cast back to byte restores -1.
            parcel.writeInt(((Byte)value).byteValue() & 16777215 | 134217728);
         } else if(value instanceof Character) {
            parcel.writeInt(((Character)value).charValue() & 16777215 | 150994944);
         } else if(value instanceof Short) {
            parcel.writeInt(((Short)value).shortValue() & 16777215 | 167772160);
         } else if(value instanceof Date) {
            // Only year, month and day are kept, so the time of day is lost on the round trip.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            parcel.writeInt(184549384);
            parcel.writeString(format.format((Date)value));
         } else if(value instanceof Calendar) {
            parcel.writeInt(251658240);
            if (calendarFormat == null) {
               calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
            }

            // Setting the calendar's zone on the shared formatter makes the Z field of the written
            // text carry that calendar's offset.
            calendarFormat.setTimeZone(((Calendar)value).getTimeZone());

           if(calendarFormat == null) {
               calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
            }

            parcel.writeString(calendarFormat.format(((Calendar)value).getTime()));
         } else if(value instanceof Parcelable) {
            // The class name is written first so the reader can load the class and use its class
            // loader.
            parcel.writeInt(201326592);
            parcel.writeString(value.getClass().getName());
            parcel.writeParcelable((Parcelable)value, 0);
         } else if(value instanceof Serializable) {
            parcel.writeInt(218103808);
            parcel.writeSerializable((Serializable)value);
         } else if(value instanceof ByteChunk) {
            parcel.writeInt(234881024);
            bytes = ((ByteChunk)value).bytes;
            // A count of -1 marks null bytes; writeByteArray(null) then also writes -1, which
            // readValue turns back into null.
            parcel.writeInt(bytes == null?-1:bytes.length);
            ByteChunk result = (ByteChunk)value;
            parcel.writeByteArray(result.bytes);
         }
      }

   }

   public static Object readValue(Parcel parcel) {
      // Reads one header, resolves the length escape, then switches on the top byte.
      int header = parcel.readInt();
      int length = header & 16777215;
      // Only the exact escape marker triggers the extra read; any other low-bit value is used as
      // the length directly.
      if(length == 15728640) {
         boolean debug = DebugFlags.enabled;
         length = parcel.readInt();
         boolean debugAfter = DebugFlags.enabled;
      }

      Object result;
      Class arrayClass;
      Object[] array;
      int index;
      label107:
      switch(header >> 24) {
      case 1:
         arrayClass = null;
         String className = parcel.readString();

         try {
            // If the class is not found, arrayClass stays null and the array creation below
            // throws.
            arrayClass = Class.forName(className);
         } catch (ClassNotFoundException e) {
            boolean debugMissing = DebugFlags.enabled;
         }

         array = (Object[])Array.newInstance(arrayClass.getComponentType(), length);

         // Elements are read recursively in written order; once length entries are filled, the
         // loop breaks out to the shared return below.
         index = 0;
         while(true) {
            if(index >= length) {
               break label107;
            }

            array[index] = readValue(parcel);
            ++index;
         }
      case 2:
         byte[] bytes = new byte[length];
         parcel.readByteArray(bytes);

         try {
            String text = new String(bytes, "UTF-8");
            return text;
         } catch (UnsupportedEncodingException e) {
            return new String(bytes);
         }
      case 3:
         return parcel.readInt();
      case 4:
         return parcel.readLong();
      case 5:
         return parcel.readDouble();
      case 6:
         return parcel.readFloat();
      case 7:
         boolean flag;
         // Any low-bit value other than 1 reads as false.
         if(length == 1) {
            flag = true;
         } else {
            flag = false;
         }

         return flag;
      case 8:
         // Casting the 24-bit field back to the narrow type restores the original value, negative
         // ones included.
         return (byte)length;
      case 9:
         return (char)length;
      case 10:
         return (short)length;
      case 11:
         SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

         try {
            Date date = format.parse(parcel.readString());
            return date;
         } catch (ParseException e) {
            // A date string that cannot be parsed yields null instead of an exception.
            return null;
         }
      case 12:
         Class parcelableClass = null;
         String parcelableClassName = parcel.readString();
         boolean debugFlag = DebugFlags.enabled;

         try {
            parcelableClass = Class.forName(parcelableClassName);
         } catch (ClassNotFoundException e) {
            debugFlag = DebugFlags.enabled;
         }

         return parcel.readParcelable(parcelableClass.getClassLoader());
      case 13:
         return parcel.readSerializable();
      case 14:
         int byteCount = parcel.readInt();
         // For a negative count, createByteArray reads the -1 that writeByteArray(null) wrote and
         // returns null, so null bytes round-trip as null.
         byte[] data = byteCount < 0 ? parcel.createByteArray() : new byte[byteCount];
         if(byteCount >= 0) {
            parcel.readByteArray(data);
         }
         return new ByteChunk(data);
      case 15:
         // Starts at the current time; if parsing throws, the exception is swallowed and this
         // current-time calendar is returned.
         Calendar calendar = Calendar.getInstance();
         try {
            if (calendarFormat == null) {
               calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
            }

            // The calendar takes the formatter's zone as left by the last Calendar write, not the
            // offset inside the string.
            calendar.setTimeZone(calendarFormat.getTimeZone());

            if(calendarFormat == null) {
               calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
            }

            calendar.setTime(calendarFormat.parse(parcel.readString()));
         } catch (Exception e) {
         }

         result = calendar;
         return result;
      default:
         // Unknown tags, including the 0 header written for null, give null.
         return null;
      }

      result = array;


      return result;
   }
}
