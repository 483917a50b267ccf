package app

object SparseKeySearch {

  // Returns the index of value, or -(insertion point) - 1 when it is absent.
  private fun binarySearch(array: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1
    while (low <= high) {
      // Using ushr keeps the midpoint correct when low + high overflows Int.
      val mid = (low + high) ushr 1
      val midValue = array[mid]
      if (midValue < value) {
        low = mid + 1
        continue
      }
      // midValue equals value here.
      if (midValue <= value) {
        return mid
      }
      high = mid - 1
    }
    return -low - 1
  }

  // Index of the first stored key greater than keyCode.
  @JvmStatic
  fun insertionIndex(syncMessageReceived: IntKeyMap, keyCode: Int): Int {
    // The search covers only the first values.size keys. For keys [2, 5, 9] and keyCode 5, 6 is
    // absent, so the result is 2 (key 9).
    val index = binarySearch(
      syncMessageReceived.keys,
      keyCode + 1,
      0,
      (syncMessageReceived.values as Array<*>).size
    )
    // inv() turns -(p) - 1 back into p.
    return if (index < 0) index.inv() else index
  }
}
