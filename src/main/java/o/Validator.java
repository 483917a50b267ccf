/*
 * Binder interface that answers whether a ValidationRequest is valid.
 */
package o;

import android.os.IInterface;

public interface Validator extends IInterface {
    boolean isValid(ValidationRequest iUserIdValidationDataRequest);
}
