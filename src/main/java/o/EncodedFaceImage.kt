/*
 * Capture result that wraps a single CaptureData value.
 */
package o

class EncodedFaceImage(@JvmField val member: CaptureData) : CaptureResult
