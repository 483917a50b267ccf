/*
 * Enumerates ten hint constants, two of them deprecated, with no fields or behaviour.
 */
package app;

public enum BarcodeHint {
   ERROR_CORRECTION,
   CHARACTER_SET,
   DATA_MATRIX_SHAPE,
   @Deprecated
   MIN_SIZE,
   @Deprecated
   MAX_SIZE,
   MARGIN,
   PDF417_COMPACT,
   PDF417_COMPACTION,
   PDF417_DIMENSIONS,
   AZTEC_LAYERS;
}
