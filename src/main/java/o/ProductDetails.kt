/*
 * Immutable value holding a title, details text and an optional action and start icon. Equality
 * and hashing both use these same four fields, so objects that are equal by them get the same hash
 * code.
 */
package o

import o.AEItemAction as ActionTemplate
import o.ImageInfo as ReferenceResult

class ProductDetails(
  val title: String,
  val details: String,
  val action: ActionTemplate?,
  val startIcon: ReferenceResult?
) {
  override fun toString(): String {
    return "ProductDetails(title=" + title + ", details=" + details + ", action=" + action + ", startIcon=" + startIcon + ")"
  }

  /**
   * Combines the field hashes with multiplier 31, and a null field counts as 0. For example, a
   * title hash of 1, a details hash of 2 and both optional fields null give 1, then 33, then 1023,
   * then 31713.
   */
  override fun hashCode(): Int {
    var h = title.hashCode()
    h = h * 31 + details.hashCode()
    h = h * 31 + (action?.hashCode() ?: 0)
    h = h * 31 + (startIcon?.hashCode() ?: 0)
    return h
  }

  override fun equals(o: Any?): Boolean {
    if (o === this) {
      return true
    }
    if (o !is ProductDetails) {
      return false
    }
    if (title != o.title) {
      return false
    }
    if (details != o.details) {
      return false
    }
    if (action != o.action) {
      return false
    }
    if (startIcon != o.startIcon) {
      return false
    }
    return true
  }
}
