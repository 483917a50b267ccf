/*
 * Executes one opcode per execute call on a tiny machine whose int and object stacks share a
 * single stackTop index, so each push or pop moves both at once. A separate cursor, pc, is set by
 * opcode 1 and then walked upward by opcodes 2 and 17. Inputs come from the public intValue and
 * objectValue fields, and outputs go to result and flag. Object slots 4 and 5 also act as
 * registers: slot 4 holds the constructor's object and slot 5 holds a value saved by opcode 6.
 * Every array holds six entries, so any index outside 0 to 5 throws
 * ArrayIndexOutOfBoundsException.
 */
package app;

// Small stack machine: each opcode works on the int and object stacks.
public class StackInterpreter {
    private final int[] intStack = new int[6];
    private final long[] longStack = new long[6];
    private final float[] floatStack = new float[6];
    private final double[] doubleStack = new double[6];
    private final Object[] objectStack = new Object[6];
    /**
     * Shared top index: the next free slot in both intStack and objectStack.
     */
    private int stackTop;
    /**
     * Read cursor that starts at -1; opcode 1 must set it before opcode 2 or 17 reads through it,
     * or the -1 index throws.
     */
    private int pc;

    /**
     * Count of entries dropped by opcode 1 and the value pushed by opcode 7.
     */
    public int intValue;
    public long longValue;
    public long longValue2;
    public float floatValue2;
    public double doubleValue2;
    /**
     * Value pushed by opcode 3 and placed in slot 0 by opcode 27.
     */
    public Object objectValue;
    public float floatValue;
    public double doubleValue;
    /**
     * Output of opcodes 2 and 14.
     */
    public Object result;
    /**
     * Output of opcodes 17, 18, 24 and 31; opcodes 18 and 31 store only 0 or 1.
     */
    public int flag;

    public StackInterpreter(Object obj) {
        // Slot 4 keeps the given object for opcode 4 to push, until a push at stackTop 4 or a
        // clear by opcode 27 overwrites it.
        this.objectStack[4] = obj;
        stackTop = 0;
        pc = -1;
    }

    /**
     * Returns 0 for each handled opcode and the opcode itself for any other, so a nonzero result
     * marks an unknown opcode; opcode 0 also returns 0, through default.
     */
    public int execute(int opcode) {
        switch (opcode) {
            case 1:
                // Drops intValue entries and moves pc to the new top; for example, stackTop 4 with
                // intValue 3 leaves both at 1, and no slots are cleared.
                stackTop -= intValue;
                pc = stackTop;
                return 0;
            case 2: {
                Object[] stack = this.objectStack;
                int index = this.pc;
                this.pc = index + 1;
                // Takes the object at pc into result and clears that slot, so repeated calls walk
                // upward from the position set by opcode 1.
                Object value = stack[index];
                stack[index] = null;
                result = value;
                return 0;
            }
            case 3:
                // Pushes objectValue onto the object stack.
                this.objectStack[stackTop++] = this.objectValue;
                return 0;
            case 4: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                // Pushes a copy of the object kept in slot 4.
                stack[top] = this.objectStack[4];
                return 0;
            }
            case 5: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                // Duplicates the top object; at stackTop 0 the index -1 throws.
                stack[top] = this.objectStack[top - 1];
                return 0;
            }
            case 6: {
                int top = this.stackTop - 1;
                this.stackTop = top;
                Object[] stack = this.objectStack;
                Object value = stack[top];
                stack[top] = null;
                // Pops the top object into the slot 5 register, where opcodes 9 and 10 read it.
                stack[5] = value;
                return 0;
            }
            case 7:
                // Pushes intValue onto the int stack.
                this.intStack[this.stackTop++] = this.intValue;
                return 0;
            case 8:
                // Pops and discards the top object.
                this.objectStack[stackTop - 1] = null;
                this.stackTop--;
                return 0;
            case 9: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                stack[top] = this.objectStack[5];
                return 0;
            }
            case 10: {
                Object[] stack = this.objectStack;
                int top = this.stackTop - 1;
                stack[top] = null;
                // Overwrites the top object with slot 5 without moving stackTop; the null written
                // just before is replaced at once.
                stack[top] = stack[5];
                return 0;
            }
            case 11:
                // Opcodes 11, 19, 25, 26, 29, 32, 34, 35, 37, 41 and 42 each push one fixed int
                // constant and advance stackTop by one.
                this.intStack[this.stackTop++] = 2;
                return 0;
            case 12: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;
                // Replaces the top int with its remainder mod 2 (for example, 7 becomes 1), using
                // the free slot above the top as scratch for the divisor, so stackTop must be at
                // most 5.
                stack[top - 1] = stack[top - 1] % stack[top];
                return 0;
            }
            case 13:
                // No-op.
                return 0;
            case 14: {
                Object[] stack = this.objectStack;
                int top = this.stackTop;
                Object value = stack[top - 1];
                stack[top - 1] = null;
                // Moves the top object into result and clears its slot but leaves stackTop
                // unchanged, unlike opcode 2, which reads through pc.
                this.result = value;
                return 0;
            }
            case 15: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 59;
                stack[top - 1] = stack[top - 1] + stack[top];
                this.stackTop = top + 1;
                // Adds 59 to the top int, then pushes a copy of the sum; for example, [10] becomes
                // [69, 69].
                stack[top] = stack[top - 1];
                return 0;
            }
            case 16: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 128;
                // Replaces the top int with its remainder mod 128; Java's % keeps the sign, so
                // -130 becomes -2.
                stack[top - 1] = stack[top - 1] % stack[top];
                return 0;
            }
            case 17:
                // Reads the int at pc into flag and advances pc.
                this.flag = this.intStack[this.pc++];
                return 0;
            case 18: {
                int top = --this.stackTop;
                // Pops an int and sets flag to 1 when it was zero and to 0 otherwise.
                this.flag = this.intStack[top] != 0 ? 0 : 1;
                return 0;
            }
            case 19:
                this.intStack[this.stackTop++] = 75;
                return 0;
            case 20: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                int[] stack = this.intStack;
                // Pops two ints and pushes their sum; for example, [3, 4] becomes [7].
                stack[top - 2] = stack[top - 2] + stack[top - 1];
                return 0;
            }
            case 21: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = stack[top - 1];
                stack[top + 1] = 128;
                this.stackTop = top + 1;
                // Pushes the top int mod 128 above the original; for example, [300] becomes [300,
                // 44]; writes reach top+1, so two free slots are needed.
                stack[top] %= stack[top + 1];
                return 0;
            }
            case 22: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                int[] stack = this.intStack;
                // Pops two ints and pushes the lower one mod the upper one; for example, [17, 5]
                // becomes [2]; an upper value of 0 throws ArithmeticException.
                stack[top - 2] = stack[top - 2] % stack[top - 1];
                return 0;
            }
            case 23:
                // Pushes null onto the object stack.
                this.objectStack[this.stackTop++] = null;
                return 0;
            case 24:
                // Pops the top int into flag.
                this.flag = this.intStack[--this.stackTop];
                return 0;
            case 25:
                this.intStack[this.stackTop++] = 0;
                return 0;
            case 26:
                this.intStack[this.stackTop++] = 1;
                return 0;
            case 27:
                for (int index = this.stackTop - 1; index >= 0; index--) {
                    // Clears every object slot below stackTop, then leaves objectValue as the only
                    // entry; slots at or above the old stackTop are kept.
                    this.objectStack[index] = null;
                }
                this.stackTop = 1;
                this.objectStack[0] = this.objectValue;
                return 0;
            case 28: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;
                stack[top + 1] = 2;
                this.stackTop = top + 1;
                // Net effect pushes 2 % 2, which is 0, using top+1 as scratch.
                stack[top] %= stack[top + 1];
                return 0;
            }
            case 29:
                this.intStack[this.stackTop++] = 7;
                return 0;
            case 30: {
                int top = this.stackTop;
                int[] stack = this.intStack;
                stack[top - 2] = stack[top - 2] + stack[top - 1];
                // Stores the sum of the top two ints in both slots without moving stackTop; for
                // example, [3, 4] becomes [7, 7].
                stack[top - 1] = stack[top - 2];
                return 0;
            }
            case 31: {
                int top = --this.stackTop;
                // Pops an int and sets flag to 1 when it was nonzero and to 0 otherwise.
                this.flag = this.intStack[top] == 0 ? 0 : 1;
                return 0;
            }
            case 32:
                this.intStack[this.stackTop++] = 45;
                return 0;
            case 33: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 0;
                // Divides by zero, so this always throws ArithmeticException.
                stack[top - 1] = stack[top - 1] / stack[top];
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }
            case 34:
                this.intStack[this.stackTop++] = 2;
                return 0;
            case 35:
                this.intStack[this.stackTop++] = 11;
                return 0;
            case 36: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 2;
                // Pushes the int 2 twice, advancing stackTop by two.
                this.stackTop = top + 2;
                stack[top + 1] = 2;
                return 0;
            }
            case 37:
                this.intStack[this.stackTop++] = 101;
                return 0;
            case 38: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                // Duplicates the top int.
                stack[top] = stack[top - 1];
                return 0;
            }
            case 39: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = null;
                int[] ints = this.intStack;
                Object value = objects[top];
                objects[top] = null;
                // The slot was just cleared, so this always throws NullPointerException.
                ints[top] = ((int[]) value).length;
                this.stackTop = top;
                objects[top] = null;
                return 0;
            }
            case 40: {
                int[] stack = this.intStack;
                int top = this.stackTop;
                stack[top] = 109;
                // Adds 109 to the top int in place (for example, 20 becomes 129), using the slot
                // above the top as scratch.
                stack[top - 1] = stack[top - 1] + stack[top];
                return 0;
            }
            case 41:
                this.intStack[this.stackTop++] = 52;
                return 0;
            case 42:
                this.intStack[this.stackTop++] = 87;
                return 0;
            default:
                return opcode;
        }
    }
}
