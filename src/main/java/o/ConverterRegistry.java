/*
 * Holds shared converters for URIs, byte arrays and X.509 certificates, and builds converters for
 * a given class or for lists and sets of an element converter.
 */
package o;

import java.math.BigInteger;
import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

public final class ConverterRegistry {
   public static final Converter<URI, Object> URI_CONVERTER;
   public static final Converter<byte[], Object> BYTES_CONVERTER;
   public static final Converter<X509Certificate, Object> CERTIFICATE_CONVERTER;

   static {
      // The static fields are assigned once during class initialisation, before any caller can
      // read them.
      URI_CONVERTER = new TypedConverter<>(URI.class, new UriMapper());
      BYTES_CONVERTER = new TypedConverter<>(byte[].class, BytesMapper.INSTANCE);
      CERTIFICATE_CONVERTER = new TypedConverter<>(X509Certificate.class, CertificateMapper.INSTANCE);
      // The mapper for this `BigInteger` converter runs `BigIntegerMapper` and then `BytesMapper`.
      new TypedConverter<>(BigInteger.class, new ChainedMapper<>(new BigIntegerMapper(), BytesMapper.INSTANCE));
   }

   public static <T> Converter<T, Object> forClass(Class<T> cls) {
      // Each call builds a new `ClassConverter`; nothing is cached per class.
      return new ClassConverter<>(cls);
   }

   public static <T> Converter<List<T>, Object> listOf(Converter<T, Object> elementConverter) {
      // The list and set builders share `CollectionConverter` and differ only in the factory that
      // creates the result collection.
      return new CollectionConverter<>(elementConverter, new CollectionConverter.ListFactory<>((byte) 0));
   }

   public static <T> Converter<Set<T>, Object> setOf(Converter<T, Object> elementConverter) {
      return new CollectionConverter<>(elementConverter, new CollectionConverter.SetFactory<>((byte) 0));
   }
}
