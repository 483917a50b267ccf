package o;

final class ArrayLookup {
    // Returns the entry of 1..6 whose value minus one equals key, or 1 if none does
    static int findValue(int key) {
        int[] array = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int currentValue = array[i];
            if (currentValue == 0) {
                throw null;
            }
            if (currentValue - 1 == key) {
                return currentValue;
            }
        }
        // For example, key 3 gives 4, while key 9 and key -1 both give 1.
        return 1;
    }
}
