/*
 * Four levels, each carrying a bits value that differs from its declaration order.
 */
package o;

public enum ErrorCorrectionLevel
{
   

    L(1),
    M(0), 

    Q(3),
    H(2),  ;


    public final int bits;

    private ErrorCorrectionLevel(final int bits) {
        this.bits = bits;
    }

}
