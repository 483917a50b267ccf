/*
 * Runs a small stack-based instruction set one opcode at a time. A caller builds a StackMachine
 * with its arguments, sets the public argument fields an opcode needs, calls execute, and then
 * reads the public result fields. Five parallel arrays of twelve slots (int, long, float, double
 * and Object) share one stack pointer, so a push of any type moves the position for every type,
 * and the entry at an index may have parts in several arrays. The constructors place their
 * arguments at fixed indices 7 to 11, which opcodes copy onto the stack or overwrite from it. A
 * second cursor, set by opcode 2, lets later opcodes read a dropped block of entries from the
 * bottom upward.
 */
package o;

/**
 * Executes single opcodes against typed operand stacks. Slots 7 to 11 of the
 * stacks hold the constructor arguments; results are left in the result fields.
 */
public class StackMachine {
    /**
     * Value that opcode 133 pushes onto the long stack; set it before that call.
     */
    public long longArg;
    /**
     * Int part of each stack entry; depending on the constructor, slot 8, 9 or 10 also holds an
     * int argument that opcodes 39, 68, 76, 169, 170 and 182 copy onto the stack.
     */
    private final int[] intStack;
    /**
     * Written by opcodes 3 and 7 with the object each removed from its slot; it keeps that value
     * until one of them runs again.
     */
    public Object objectResult;
    /**
     * Filled by opcode 132, which reads at the read cursor, and by opcode 135, which peeks at the
     * top without popping.
     */
    public long longResult;
    /**
     * Object that opcode 4 pushes and that opcode 21 places alone at slot 0 when it resets the
     * stack.
     */
    public Object objectArg;
    public float floatArg;
    /**
     * Read by opcode 9 as the value to push and by opcode 2 as the number of entries to drop.
     */
    public int intArg;
    /**
     * Index of the next free slot, shared by all five arrays and starting at 0. No opcode compares
     * it with the array length, so callers must keep the depth at seven or less to leave argument
     * slots 7 to 11 intact; a push at index 12 throws ArrayIndexOutOfBoundsException.
     */
    private int stackTop;
    private final float[] floatStack;
    public float floatResult;
    private final long[] longStack;
    /**
     * Set by opcodes 12, 18 and 80, which copy an int, and by the test opcodes 15, 31, 38, 92, 110
     * and 171, each of which stores 1 when its condition holds and 0 when it does not.
     */
    public int intResult;
    /**
     * Filled only by opcode 142, which reads the double part at the read cursor.
     */
    public double doubleResult;
    /**
     * Object part of each entry; most opcodes that pop or move an object null the vacated slot, so
     * the array does not keep a reference to an entry that has left the stack.
     */
    private final Object[] objectStack;
    /**
     * Value that opcode 141 pushes onto the double stack.
     */
    public double doubleArg;
    private final double[] doubleStack;
    /**
     * Cursor into a block of dropped entries. Opcode 2 sets it to the new stack top, and opcodes
     * 3, 12, 132 and 142 each read one slot there and advance it by one. The constructors start it
     * at -1, so one of those reads before opcode 2 throws ArrayIndexOutOfBoundsException.
     */
    private int readIndex;

    /**
     * Runs one opcode. Returns 0 when the opcode is known, otherwise the opcode itself.
     */
    public int execute(final int n) {
        // Several opcodes, such as 13 and 33, write a constant into the free slot above the top
        // and use it as an operand; the stack pointer ends where it began and the constant stays
        // in that scratch slot.
        switch (n) {
            // Pushes a reference to the object at slot 7; the slot keeps it, so repeated pushes of
            // slot 7 all see the same object.
            case 1: {
                final Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[7];
                return 0;
            }
            // Drops intArg entries and points the read cursor at the new top, so later reads walk
            // the dropped block from its lowest entry upward. Example: with stackTop 5 and intArg
            // 3, both stackTop and readIndex become 2, and three reads return slots 2, 3 and 4.
            // The dropped slots are not cleared here; opcode 3 nulls each object as it reads it.
            case 2: {
                this.readIndex = this.stackTop -= this.intArg;
                return 0;
            }
            // Reads the object of the next dropped entry into objectResult, nulls that slot and
            // advances the cursor by one, so a second call returns the entry above.
            case 3: {
                final Object[] objects = this.objectStack;
                final int index = this.readIndex;
                this.readIndex = index + 1;
                final Object value = objects[index];
                objects[index] = null;
                this.objectResult = value;
                return 0;
            }
            case 4: {
                this.objectStack[this.stackTop++] = this.objectArg;
                return 0;
            }
            // Writes 2 into the top slot and the one above, advances by one and replaces the new
            // entry with 2 % 2. Net effect: pushes 0, leaving a 2 in the scratch slot above the
            // top.
            case 5: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                array[top + 1] = 2;
                this.stackTop = top + 1;
                array[top] %= array[top + 1];
                return 0;
            }
            // Pops one entry and nulls its object; the int, long and double parts at that index
            // keep their values.
            case 6: {
                final int top = --this.stackTop;
                this.objectStack[top] = null;
                return 0;
            }
            // Moves the top object into objectResult and nulls its slot without lowering stackTop,
            // so the entry is still counted but now holds null.
            case 7: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                final Object value = objects[top - 1];
                objects[top - 1] = null;
                this.objectResult = value;
                return 0;
            }
            // Does nothing; break falls through to the final return 0.
            case 8:
                break;
            // Pushes intArg; unlike most cases it leaves the switch with break and reaches the
            // shared return 0.
            case 9: {
                this.intStack[this.stackTop++] = this.intArg;
                break;
            }
            // Pushes the constant 7, not the content of slot 7.
            case 10: {
                this.intStack[this.stackTop++] = 7;
                return 0;
            }
            // Adds the top two ints into the lower one and copies the sum into the upper, so both
            // hold the sum and the depth does not change. Example: [3, 4] becomes [7, 7]; the
            // addition wraps on int overflow.
            case 11: {
                final int top = this.stackTop;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] + array[top - 1];
                this.stackTop = top;
                array[top - 1] = array[top - 2];
                return 0;
            }
            // Reads the int part of the next dropped entry and advances the cursor.
            case 12: {
                this.intResult = this.intStack[this.readIndex++];
                return 0;
            }
            // Reduces the top int modulo 128 in place, with the divisor written to the free slot
            // above. Java's % keeps the sign of the dividend: 300 becomes 44 and -130 becomes -2.
            case 13: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 128;
                this.stackTop = top;
                array[top - 1] = array[top - 1] % array[top];
                return 0;
            }
            // Same pattern with divisor 2, so the top becomes 0, 1 or -1: 7 gives 1 and -7 gives
            // -1.
            case 14: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                this.stackTop = top;
                array[top - 1] = array[top - 1] % array[top];
                return 0;
            }
            // Pops an int and sets intResult to 1 when it was zero and 0 otherwise; opcode 31 is
            // the inverse test.
            case 15: {
                final int top = --this.stackTop;
                this.intResult = ((this.intStack[top] != 0) ? 0 : 1);
                return 0;
            }
            // Pushes two entries, 52 and then 0, raising stackTop by two.
            case 16: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 52;
                this.stackTop = top + 2;
                array[top + 1] = 0;
                return 0;
            }
            // Divides the second int by the top one, then lowers stackTop by two, so both operands
            // are popped and the quotient sits in the slot just above the new top. Division
            // truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives -3. A zero divisor throws
            // ArithmeticException before the pointer moves past the first decrement.
            case 17: {
                final int top = this.stackTop;
                this.stackTop = top - 1;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] / array[top - 1];
                this.stackTop = top - 2;
                // Only the lower entry's object slot is nulled; the object at the upper index
                // keeps whatever it held.
                this.objectStack[top - 2] = null;
                return 0;
            }
            // Pops the top int into intResult; the value stays in its slot above the new top.
            case 18: {
                this.intResult = this.intStack[--this.stackTop];
                return 0;
            }
            case 19: {
                this.intStack[this.stackTop++] = 1;
                return 0;
            }
            case 20: {
                this.intStack[this.stackTop++] = 0;
                return 0;
            }
            // Resets the stack to one entry holding objectArg. Argument slots at or above the old
            // top keep their values, and the int, long and double parts are not cleared.
            case 21: {
                // Walks downward from the highest occupied slot to slot 0; with stackTop 0 the
                // loop body never runs.
                for (int i = this.stackTop - 1; i >= 0; i--) {
                    this.objectStack[i] = null;
                }
                final Object[] objects = this.objectStack;
                this.stackTop = 1;
                objects[0] = this.objectArg;
                return 0;
            }
            // Pushes an entry whose object part is null; the other parts at that index keep
            // whatever they held.
            case 22: {
                this.objectStack[this.stackTop++] = null;
                return 0;
            }
            // Pushes two entries: the int 2 at the old top, then an entry whose object part is
            // null.
            case 23: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                final Object[] objects = this.objectStack;
                this.stackTop = top + 2;
                objects[top + 1] = null;
                return 0;
            }
            case 24: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                this.stackTop = top + 2;
                array[top + 1] = 2;
                return 0;
            }
            // Same as opcode 17 but takes the remainder: both operands are popped, the remainder
            // (7 % 3 gives 1) is left just above the new top, and only the lower object slot is
            // nulled.
            case 25: {
                final int top = this.stackTop;
                this.stackTop = top - 1;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] % array[top - 1];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }
            case 26: {
                this.intStack[this.stackTop++] = 17;
                return 0;
            }
            // Pops the top int and adds it into the one below, wrapping on overflow: [5, 9]
            // becomes [14].
            case 27: {
                final int top = this.stackTop;
                this.stackTop = top - 1;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] + array[top - 1];
                return 0;
            }
            // Duplicates the top int and pushes 128 above it, so [x] becomes [x, x, 128]; a
            // following opcode 29 then leaves [x, x % 128].
            case 28: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = array[top - 1];
                this.stackTop = top + 2;
                array[top + 1] = 128;
                return 0;
            }
            // Pops the top int and replaces the one below with the remainder: [300, 128] becomes
            // [44], and [-7, 2] becomes [-1].
            case 29: {
                final int top = this.stackTop;
                this.stackTop = top - 1;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] % array[top - 1];
                return 0;
            }
            case 30: {
                this.intStack[this.stackTop++] = 2;
                return 0;
            }
            // Pops an int and sets intResult to 1 when it was nonzero and 0 when it was zero.
            case 31: {
                final int top = --this.stackTop;
                this.intResult = ((this.intStack[top] == 0) ? 0 : 1);
                return 0;
            }
            case 32: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = null;
                final int[] array = this.intStack;
                final Object value = objects[top];
                objects[top] = null;
                array[top] = ((int[]) value).length;
                this.stackTop = top;
                objects[top] = null;
                return 0;
            }
            // Adds 25 to the top int in place, using the slot above as scratch; the depth is
            // unchanged, and the other in-place adds such as 69, 75 and 81 differ only in the
            // constant.
            case 33: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 25;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 34: {
                this.intStack[this.stackTop++] = 49;
                return 0;
            }
            // Duplicates the top int: [x] becomes [x, x].
            case 35: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 36: {
                this.intStack[this.stackTop++] = 128;
                return 0;
            }
            // Pushes the object at slot 11. Only the five-argument constructor fills that slot;
            // otherwise it holds null unless the stack has grown into it.
            case 37: {
                final Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[11];
                return 0;
            }
            // Pops an object, nulls its slot and sets intResult to 1 when the object was null and
            // 0 otherwise.
            case 38: {
                final int top = this.stackTop - 1;
                this.stackTop = top;
                final Object[] objects = this.objectStack;
                final Object value = objects[top];
                objects[top] = null;
                this.intResult = ((value != null) ? 0 : 1);
                return 0;
            }
            // Pushes the int at slot 10, which the five-argument constructor fills and opcode 140
            // overwrites.
            case 39: {
                final int[] array = this.intStack;
                array[this.stackTop++] = array[10];
                return 0;
            }
            // Masks the top int with 2 in place, keeping only that bit: 7 becomes 2, 5 becomes 0
            // and 6 becomes 2.
            case 40: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                this.stackTop = top;
                final int below = array[top - 1];
                array[top - 1] = array[top] & below;
                return 0;
            }
            // Pops an object into slot 9, replacing whatever was there, such as the third
            // constructor argument.
            case 41: {
                final int top = this.stackTop - 1;
                this.stackTop = top;
                final Object[] objects = this.objectStack;
                final Object value = objects[top];
                objects[top] = null;
                objects[9] = value;
                return 0;
            }
            // Pushes the objects at slots 7, 8 and 9 as three new entries in that order, so slot
            // 9's object ends on top.
            case 42: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[7];
                objects[top + 1] = objects[8];
                this.stackTop = top + 3;
                objects[top + 2] = objects[9];
                return 0;
            }
            // Adds the top two ints, stores the sum in both, then pushes 128: [3, 4] becomes [7,
            // 7, 128], ready for a remainder opcode such as 29.
            case 43: {
                final int top = this.stackTop;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] + array[top - 1];
                array[top - 1] = array[top - 2];
                this.stackTop = top + 1;
                array[top] = 128;
                return 0;
            }
            // Adds 57 to the top int and pushes a copy of the sum: [10] becomes [67, 67]. Opcodes
            // 60, 61, 71, 93, 95, 100, 117, 118 and the later add-and-copy cases follow the same
            // steps with other constants.
            case 44: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 57;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 45: {
                this.intStack[this.stackTop++] = 125;
                return 0;
            }
            // Pushes the top int modulo 128 and keeps the original below it: [300] becomes [300,
            // 44], with 128 left in the scratch slot above.
            case 46: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = array[top - 1];
                array[top + 1] = 128;
                this.stackTop = top + 1;
                array[top] %= array[top + 1];
                return 0;
            }
            case 47: {
                this.intStack[this.stackTop++] = 4;
                return 0;
            }
            // Shifts the second int right without sign extension by the top one, pops both and
            // nulls the lower object slot; the result sits just above the new top. Java uses only
            // the low five bits of the distance, so 33 shifts by 1, and -8 >>> 28 gives 15.
            case 48: {
                final int top = this.stackTop;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] >>> array[top - 1];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }
            case 49: {
                this.intStack[this.stackTop++] = 62;
                return 0;
            }
            case 50: {
                this.intStack[this.stackTop++] = 91;
                return 0;
            }
            case 51: {
                this.intStack[this.stackTop++] = 87;
                return 0;
            }
            case 52: {
                this.intStack[this.stackTop++] = 39;
                return 0;
            }
            // Duplicates the top object reference; both entries point to the same object.
            case 53: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[top - 1];
                return 0;
            }
            // Pops an object into slot 8, replacing the second constructor argument where one was
            // given.
            case 54: {
                final int top = this.stackTop - 1;
                this.stackTop = top;
                final Object[] objects = this.objectStack;
                final Object value = objects[top];
                objects[top] = null;
                objects[8] = value;
                return 0;
            }
            // Pushes the object at slot 8, which holds null after the single-object and (Object,
            // int) constructors unless an opcode stored there.
            case 55: {
                final Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[8];
                return 0;
            }
            case 56: {
                this.intStack[this.stackTop++] = 57;
                return 0;
            }
            case 57: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = null;
                final int[] array = this.intStack;
                final Object value = objects[top];
                objects[top] = null;
                array[top] = ((int[]) value).length;
                return 0;
            }
            case 58: {
                this.intStack[this.stackTop++] = 101;
                return 0;
            }
            // Computes the top int modulo 2 in its own slot, then pops that entry and nulls its
            // object, so the net effect is a pop with the remainder left just above the new top.
            case 59: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                this.stackTop = top;
                array[top - 1] = array[top - 1] % array[top];
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }
            case 60: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 51;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 61: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 87;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            // Pushes the objects at slots 7 and 8 as two entries, slot 8's on top.
            case 62: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[7];
                this.stackTop = top + 2;
                objects[top + 1] = objects[8];
                return 0;
            }
            // Replaces the top object with the one at slot 8 without changing the depth.
            case 63: {
                final int top = this.stackTop;
                final Object[] objects = this.objectStack;
                objects[top - 1] = null;
                this.stackTop = top;
                objects[top - 1] = objects[8];
                return 0;
            }
            case 64: {
                this.intStack[this.stackTop++] = 36;
                return 0;
            }
            case 65: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 0;
                this.stackTop = top;
                array[top - 1] = array[top - 1] / array[top];
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }
            case 66: {
                this.intStack[this.stackTop++] = 10;
                return 0;
            }
            case 67: {
                this.intStack[this.stackTop++] = 20;
                return 0;
            }
            // Pushes the int at slot 9, filled by the constructors that take an int as their third
            // argument.
            case 68: {
                final int[] array = this.intStack;
                array[this.stackTop++] = array[9];
                return 0;
            }
            // Adds 83 to the top int in place: [17] becomes [100].
            case 69: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 83;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            // Replaces the top entry's object with the length of that int array, written into the
            // int part at the same index, and nulls the object; the depth is unchanged. The object
            // must be an int[]: null throws NullPointerException and any other type
            // ClassCastException.
            case 70: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                final Object[] objects = this.objectStack;
                final Object value = objects[top - 1];
                objects[top - 1] = null;
                array[top - 1] = ((int[]) value).length;
                return 0;
            }
            case 71: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 109;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 72: {
                this.intStack[this.stackTop++] = 65;
                return 0;
            }
            case 73: {
                this.intStack[this.stackTop++] = 94;
                return 0;
            }
            // Pushes the object at slot 10, which the four-argument constructor fills and opcodes
            // 111, 112 and 143 overwrite.
            case 74: {
                final Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[10];
                return 0;
            }
            case 75: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 123;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            // Pushes two entries, the int at slot 9 and then the object at slot 10, matching the
            // int and last object of the four-argument constructor.
            case 76: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = array[9];
                final Object[] objects = this.objectStack;
                this.stackTop = top + 2;
                objects[top + 1] = objects[10];
                return 0;
            }
            case 77: {
                this.intStack[this.stackTop++] = 15;
                return 0;
            }
            case 78: {
                this.intStack[this.stackTop++] = 59;
                return 0;
            }
            // Copies the top object into slot 8 without popping: it is duplicated into the free
            // slot above, then moved from there into slot 8 and that scratch slot is nulled.
            case 79: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[top - 1];
                this.stackTop = top;
                final Object value = objects[top];
                objects[top] = null;
                objects[8] = value;
                return 0;
            }
            // Copies the top int into intResult without popping, unlike opcode 18.
            case 80: {
                this.intResult = this.intStack[this.stackTop - 1];
                return 0;
            }
            case 81: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 11;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 82: {
                this.intStack[this.stackTop++] = 98;
                return 0;
            }
            case 83: {
                this.intStack[this.stackTop++] = 0;
                return 0;
            }
            // Pops the top int and divides the one below by it, truncating toward zero: [7, 2]
            // becomes [3]; a zero divisor throws ArithmeticException after stackTop has already
            // been lowered.
            case 84: {
                final int top = this.stackTop;
                this.stackTop = top - 1;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] / array[top - 1];
                return 0;
            }
            case 85: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 111;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 86: {
                this.intStack[this.stackTop++] = 1;
                return 0;
            }
            case 87: {
                this.intStack[this.stackTop++] = 109;
                return 0;
            }
            case 88: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                array[top + 1] = 0;
                this.stackTop = top + 1;
                array[top] /= array[top + 1];
                return 0;
            }
            case 89: {
                this.intStack[this.stackTop++] = 12;
                return 0;
            }
            case 90: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 91;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 91: {
                this.intStack[this.stackTop++] = 89;
                return 0;
            }
            // Pops an object and sets intResult to 1 when it was non-null and 0 when it was null;
            // the inverse of opcode 38.
            case 92: {
                final int top = this.stackTop - 1;
                this.stackTop = top;
                final Object[] objects = this.objectStack;
                final Object value = objects[top];
                objects[top] = null;
                this.intResult = ((value == null) ? 0 : 1);
                return 0;
            }
            case 93: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 67;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 94: {
                this.intStack[this.stackTop++] = 113;
                return 0;
            }
            case 95: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 97;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 96: {
                this.intStack[this.stackTop++] = 41;
                return 0;
            }
            case 97: {
                this.intStack[this.stackTop++] = 83;
                return 0;
            }
            case 98: {
                this.intStack[this.stackTop++] = 24;
                return 0;
            }
            case 99: {
                this.intStack[this.stackTop++] = 97;
                return 0;
            }
            case 100: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 119;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 101: {
                this.intStack[this.stackTop++] = 85;
                return 0;
            }
            case 102: {
                this.intStack[this.stackTop++] = 44;
                return 0;
            }
            case 103: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 0;
                this.stackTop = top;
                array[top - 1] = array[top - 1] / array[top];
                return 0;
            }
            case 104: {
                this.intStack[this.stackTop++] = 40;
                return 0;
            }
            case 105: {
                this.intStack[this.stackTop++] = 61;
                return 0;
            }
            case 106: {
                this.intStack[this.stackTop++] = 67;
                return 0;
            }
            case 107: {
                this.intStack[this.stackTop++] = 64;
                return 0;
            }
            case 108: {
                this.intStack[this.stackTop++] = 72;
                return 0;
            }
            // Pushes the object at slot 9.
            case 109: {
                final Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[9];
                return 0;
            }
            // Pops two ints and sets intResult to 1 when the lower is not less than the upper and
            // 0 otherwise: [3, 5] gives 0, [5, 5] gives 1. The values stay in their slots above
            // the new top.
            case 110: {
                final int top = this.stackTop;
                this.stackTop = top - 2;
                final int[] array = this.intStack;
                this.intResult = ((array[top - 2] < array[top - 1]) ? 0 : 1);
                return 0;
            }
            // Copies the top object into slot 10 without popping, by the same steps opcode 79 uses
            // for slot 8.
            case 111: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[top - 1];
                this.stackTop = top;
                final Object value = objects[top];
                objects[top] = null;
                objects[10] = value;
                return 0;
            }
            // Pops an object into slot 10 and nulls its stack slot.
            case 112: {
                final int top = this.stackTop - 1;
                this.stackTop = top;
                final Object[] objects = this.objectStack;
                final Object value = objects[top];
                objects[top] = null;
                objects[10] = value;
                return 0;
            }
            // Pushes two entries: the object at slot 10, then the int 1.
            case 113: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[10];
                final int[] array = this.intStack;
                this.stackTop = top + 2;
                array[top + 1] = 1;
                return 0;
            }
            // Nulls the free slot above the top and moves that null into slot 8, so the net effect
            // is clearing slot 8 with the depth unchanged.
            case 114: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = null;
                this.stackTop = top;
                final Object value = objects[top];
                objects[top] = null;
                objects[8] = value;
                return 0;
            }
            // Stores the top object into slot 9 through the free slot, then pops it into slot 8 as
            // well. Example: [a, b] becomes [a], with slot 9 and slot 8 both holding b.
            case 115: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[top - 1];
                final Object value = objects[top];
                objects[top] = null;
                objects[9] = value;
                final int below = top - 1;
                this.stackTop = below;
                final Object value2 = objects[below];
                objects[below] = null;
                objects[8] = value2;
                return 0;
            }
            case 116: {
                this.intStack[this.stackTop++] = 53;
                return 0;
            }
            // Adds 9 to the top int and pushes a copy: [1] becomes [10, 10].
            case 117: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 9;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 118: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 77;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            // Writes 2 twice, advances by one and shifts the new entry left: 2 << 2 pushes 8.
            case 119: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 2;
                array[top + 1] = 2;
                this.stackTop = top + 1;
                array[top] <<= array[top + 1];
                return 0;
            }
            case 120: {
                this.intStack[this.stackTop++] = 25;
                return 0;
            }
            case 121: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 103;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 122: {
                this.intStack[this.stackTop++] = 5;
                return 0;
            }
            case 123: {
                this.intStack[this.stackTop++] = 54;
                return 0;
            }
            case 124: {
                this.intStack[this.stackTop++] = 69;
                return 0;
            }
            case 125: {
                this.intStack[this.stackTop++] = 45;
                return 0;
            }
            case 126: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 89;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            // Pushes 8 and then 0 as two entries; opcodes 16, 158, 185 and 189 do the same with
            // other first values.
            case 127: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 8;
                this.stackTop = top + 2;
                array[top + 1] = 0;
                return 0;
            }
            case 128: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 123;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 129: {
                this.intStack[this.stackTop++] = 14;
                return 0;
            }
            case 130: {
                this.intStack[this.stackTop++] = 76;
                return 0;
            }
            case 131: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 105;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            // Reads the long part of the next dropped entry and advances the cursor.
            case 132: {
                this.longResult = this.longStack[this.readIndex++];
                return 0;
            }
            // Pushes longArg; the other parts at that index keep whatever they held.
            case 133: {
                this.longStack[this.stackTop++] = this.longArg;
                return 0;
            }
            case 134: {
                this.longStack[this.stackTop++] = 0L;
                return 0;
            }
            // Copies the top long into longResult without popping.
            case 135: {
                this.longResult = this.longStack[this.stackTop - 1];
                return 0;
            }
            // Adds 41 to the top int and pushes a copy: [1] becomes [42, 42].
            case 136: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 41;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 137: {
                this.intStack[this.stackTop++] = 80;
                return 0;
            }
            case 138: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 23;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 139: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 121;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            // Pops the top entry and stores its int part into slot 10. Its object slot is nulled
            // before it is read, so slot 9 always receives null.
            case 140: {
                final int top = this.stackTop;
                final int below = top - 1;
                final int[] array = this.intStack;
                array[10] = array[below];
                final Object[] objects = this.objectStack;
                objects[below] = null;
                this.stackTop = below;
                final Object value = objects[below];
                objects[below] = null;
                objects[9] = value;
                return 0;
            }
            // Pushes doubleArg onto the double stack.
            case 141: {
                this.doubleStack[this.stackTop++] = this.doubleArg;
                return 0;
            }
            // Reads the double part of the next dropped entry and advances the cursor.
            case 142: {
                this.doubleResult = this.doubleStack[this.readIndex++];
                return 0;
            }
            // Moves the top two objects out to slots 9 and 10 and leaves one entry holding the
            // former top. Example: [a, b] becomes [b], with slot 9 holding a and slot 10 holding
            // b.
            case 143: {
                final int top = this.stackTop;
                final Object[] objects = this.objectStack;
                final Object value = objects[top - 1];
                objects[top - 1] = null;
                objects[10] = value;
                final Object value2 = objects[top - 2];
                objects[top - 2] = null;
                objects[9] = value2;
                this.stackTop = top - 1;
                objects[top - 2] = objects[10];
                return 0;
            }
            case 144: {
                this.intStack[this.stackTop++] = 77;
                return 0;
            }
            case 145: {
                this.intStack[this.stackTop++] = 5;
                return 0;
            }
            // Multiplies the top two ints, pops both and nulls the lower object slot; the product,
            // which wraps on overflow, sits just above the new top: [6, 7] leaves 42 there.
            case 146: {
                final int top = this.stackTop;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] * array[top - 1];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }
            case 147: {
                this.intStack[this.stackTop++] = 88;
                return 0;
            }
            case 148: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 71;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 149: {
                this.intStack[this.stackTop++] = 3;
                return 0;
            }
            case 150: {
                this.intStack[this.stackTop++] = 75;
                return 0;
            }
            case 151: {
                this.intStack[this.stackTop++] = 66;
                return 0;
            }
            case 152: {
                this.intStack[this.stackTop++] = 51;
                return 0;
            }
            // Adds 23 to the top int and pushes a copy: [0] becomes [23, 23].
            case 153: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 23;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 154: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 59;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 155: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 15;
                array[top + 1] = 0;
                this.stackTop = top + 1;
                array[top] /= array[top + 1];
                return 0;
            }
            case 156: {
                this.intStack[this.stackTop++] = 99;
                return 0;
            }
            case 157: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 113;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 158: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 47;
                this.stackTop = top + 2;
                array[top + 1] = 0;
                return 0;
            }
            case 159: {
                this.intStack[this.stackTop++] = 31;
                return 0;
            }
            case 160: {
                this.intStack[this.stackTop++] = 79;
                return 0;
            }
            case 161: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 13;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 162: {
                this.intStack[this.stackTop++] = 3;
                return 0;
            }
            case 163: {
                this.intStack[this.stackTop++] = 28;
                return 0;
            }
            // Adds 11 to the top int and pushes a copy: [4] becomes [15, 15].
            case 164: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 11;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 165: {
                this.intStack[this.stackTop++] = 19;
                return 0;
            }
            case 166: {
                this.intStack[this.stackTop++] = 23;
                return 0;
            }
            case 167: {
                this.intStack[this.stackTop++] = 29;
                return 0;
            }
            case 168: {
                this.intStack[this.stackTop++] = 46;
                return 0;
            }
            // Pushes the int at slot 8, which only the (Object, int) constructor fills.
            case 169: {
                final int[] array = this.intStack;
                array[this.stackTop++] = array[8];
                return 0;
            }
            // Pushes two entries: the int at slot 8 and then 20.
            case 170: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = array[8];
                this.stackTop = top + 2;
                array[top + 1] = 20;
                return 0;
            }
            // Pops two ints and sets intResult to 1 when they are equal and 0 otherwise: [4, 4]
            // gives 1, [4, 5] gives 0.
            case 171: {
                final int top = this.stackTop;
                this.stackTop = top - 2;
                final int[] array = this.intStack;
                this.intResult = ((array[top - 2] != array[top - 1]) ? 0 : 1);
                return 0;
            }
            case 172: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 79;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            // Pushes 3 and then 4 as two entries.
            case 173: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 3;
                this.stackTop = top + 2;
                array[top + 1] = 4;
                return 0;
            }
            // Pops the shift distance and shifts the int below right with sign extension: [-8, 1]
            // becomes [-4]; only the low five bits of the distance count.
            case 174: {
                final int top = this.stackTop;
                this.stackTop = top - 1;
                final int[] array = this.intStack;
                array[top - 2] = array[top - 2] >> array[top - 1];
                return 0;
            }
            case 175: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 113;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 176: {
                this.intStack[this.stackTop++] = 84;
                return 0;
            }
            // Adds 5 to the top int and pushes a copy: [10] becomes [15, 15].
            case 177: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 5;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 178: {
                this.intStack[this.stackTop++] = 37;
                return 0;
            }
            case 179: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 17;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 180: {
                this.intStack[this.stackTop++] = 95;
                return 0;
            }
            case 181: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 91;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            // Pushes the object at slot 7 and then the int at slot 8, the two arguments of the
            // (Object, int) constructor.
            case 182: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[7];
                final int[] array = this.intStack;
                this.stackTop = top + 2;
                array[top + 1] = array[8];
                return 0;
            }
            case 183: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 14;
                array[top + 1] = 0;
                this.stackTop = top + 1;
                array[top] /= array[top + 1];
                return 0;
            }
            case 184: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 31;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 185: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 22;
                this.stackTop = top + 2;
                array[top + 1] = 0;
                return 0;
            }
            case 186: {
                this.intStack[this.stackTop++] = 9;
                return 0;
            }
            case 187: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 85;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            case 188: {
                this.intStack[this.stackTop++] = 121;
                return 0;
            }
            case 189: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 12;
                this.stackTop = top + 2;
                array[top + 1] = 0;
                return 0;
            }
            case 190: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 45;
                this.stackTop = top;
                array[top - 1] = array[top - 1] + array[top];
                return 0;
            }
            case 191: {
                this.intStack[this.stackTop++] = 96;
                return 0;
            }
            case 192: {
                this.intStack[this.stackTop++] = 2;
                return 0;
            }
            case 193: {
                this.intStack[this.stackTop++] = 55;
                return 0;
            }
            // Adds 19 to the top int and pushes a copy: [1] becomes [20, 20].
            case 194: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 19;
                array[top - 1] = array[top - 1] + array[top];
                this.stackTop = top + 1;
                array[top] = array[top - 1];
                return 0;
            }
            // Pushes the long at slot 8, which only the (Object, long) constructor fills.
            case 195: {
                final long[] longs = this.longStack;
                longs[this.stackTop++] = longs[8];
                return 0;
            }
            case 196: {
                this.intStack[this.stackTop++] = 13;
                return 0;
            }
            case 197: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 75;
                array[top + 1] = 0;
                this.stackTop = top + 1;
                array[top] /= array[top + 1];
                return 0;
            }
            case 198: {
                this.intStack[this.stackTop++] = 22;
                return 0;
            }
            case 199: {
                this.intStack[this.stackTop++] = 93;
                return 0;
            }
            case 200: {
                this.intStack[this.stackTop++] = 81;
                return 0;
            }
            // Pushes the object at slot 7 and then the long at slot 8 as two entries, the
            // arguments of the (Object, long) constructor.
            case 201: {
                final Object[] objects = this.objectStack;
                final int top = this.stackTop;
                objects[top] = objects[7];
                final long[] longs = this.longStack;
                this.stackTop = top + 2;
                longs[top + 1] = longs[8];
                return 0;
            }
            case 202: {
                this.intStack[this.stackTop++] = 111;
                return 0;
            }
            case 203: {
                final int[] array = this.intStack;
                final int top = this.stackTop;
                array[top] = 61;
                array[top + 1] = 0;
                this.stackTop = top + 1;
                array[top] /= array[top + 1];
                return 0;
            }
            case 204: {
                this.intStack[this.stackTop++] = 21;
                return 0;
            }
            // Nothing is modified for an unrecognised opcode.
            default:
                return n;
        }
        // Reached only by opcodes 8 and 9, which leave the switch with break.
        return 0;
    }
    
    /**
     * Stores an object at slot 7 and a long at slot 8, which opcodes 1, 195 and 201 copy onto the
     * stack.
     */
    public StackMachine(final Object o, final long n) {
        // Every constructor allocates twelve slots per type, so seven entries fit below the
        // argument slots.
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.longStack[8] = n;
        // Starts with an empty stack; the read cursor stays at -1 until opcode 2 sets it.
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores three objects at slots 7, 8 and 9, which opcodes 1, 55, 109, 42 and 62 copy onto the
     * stack.
     */
    public StackMachine(final Object o, final Object o2, final Object o3) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.objectStack[8] = o2;
        this.objectStack[9] = o3;
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores two objects at slots 7 and 8; slot 9 stays null until opcode 41, 115, 140 or 143
     * writes it.
     */
    public StackMachine(final Object o, final Object o2) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.objectStack[8] = o2;
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores one object at slot 7; the other argument slots start as null or zero.
     */
    public StackMachine(final Object o) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores objects at slots 7, 8 and 9, an int at int slot 10 and an object at slot 11; opcodes
     * 39 and 37 read the last two.
     */
    public StackMachine(final Object o, final Object o2, final Object o3, final int n, final Object o4) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.objectStack[8] = o2;
        this.objectStack[9] = o3;
        this.intStack[10] = n;
        this.objectStack[11] = o4;
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores objects at slots 7 and 8 and an int at int slot 9, which opcodes 68 and 76 push.
     */
    public StackMachine(final Object o, final Object o2, final int n) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.objectStack[8] = o2;
        this.intStack[9] = n;
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores objects at slots 7 and 8, an int at int slot 9 and an object at slot 10; opcode 76
     * pushes the last two together.
     */
    public StackMachine(final Object o, final Object o2, final int n, final Object o3) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.objectStack[8] = o2;
        this.intStack[9] = n;
        this.objectStack[10] = o3;
        this.stackTop = 0;
        this.readIndex = -1;
    }
    
    /**
     * Stores an object at slot 7 and an int at int slot 8, read by opcodes 169, 170 and 182.
     */
    public StackMachine(final Object o, final int n) {
        this.intStack = new int[12];
        this.longStack = new long[12];
        this.floatStack = new float[12];
        this.doubleStack = new double[12];
        this.objectStack = new Object[12];
        this.objectStack[7] = o;
        this.intStack[8] = n;
        this.stackTop = 0;
        this.readIndex = -1;
    }
}
