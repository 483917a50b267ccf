/*
 * Lenient %s formatter that first turns each argument into a string. A null argument becomes
 * "null", and a throwing toString is logged and replaced by a class@hash marker naming the
 * exception. Placeholders are then filled left to right. Extra arguments go in a bracketed list at
 * the end, and extra placeholders stay as literal text.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringFormatter {
    public static String format(@CheckForNull String str, @CheckForNull Object... objArr) {
        String obj;
        int i = 0;
        // Each slot of objArr is replaced by its string form, so an array passed in by the caller
        // is changed as well.
        while (i < objArr.length) {
            Object obj2 = objArr[i];
            if (obj2 == null) {
                obj = "null";
            } else {
                try {
                    obj = obj2.toString();
                } catch (Exception e) {
                    String valueOf = String.valueOf(obj2.getClass().getName());
                    int identityHashCode = System.identityHashCode(obj2);
                    StringBuilder stringBuilder3 = new StringBuilder((valueOf.length() + 1) + String.valueOf(Integer.toHexString(identityHashCode)).length());
                    stringBuilder3.append(valueOf);
                    stringBuilder3.append('@');
                    stringBuilder3.append(Integer.toHexString(identityHashCode));
                    // The identity form is the class name, '@' and the hex identity hash; for
                    // example, a Foo with hash 255 gives "Foo@ff".
                    obj2 = stringBuilder3.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", new StringBuilder(String.valueOf(obj2).length() + 35).append("Exception during lenientFormat for ").append(obj2).toString(), e);
                    String exceptionName = String.valueOf(e.getClass().getName());
                    stringBuilder3 = new StringBuilder((String.valueOf(obj2).length() + 9) + exceptionName.length());
                    stringBuilder3.append("<");
                    stringBuilder3.append(obj2);
                    stringBuilder3.append(" threw ");
                    stringBuilder3.append(exceptionName);
                    stringBuilder3.append(">");
                    // The text for a failed argument looks like "<Foo@ff threw
                    // java.lang.IllegalStateException>".
                    obj = stringBuilder3.toString();
                }
            }
            objArr[i] = obj;
            i++;
        }
        // A null template becomes the text "null".
        str = String.valueOf(str);
        // The capacity allows 16 characters per argument, and the builder grows if that is not
        // enough.
        StringBuilder stringBuilder4 = new StringBuilder((str.length() + (objArr.length * 16)));
        i = 0;
        int i2 = 0;
        while (i < objArr.length) {
            // Searching from i2 resumes after the previous placeholder, so each %s is used once.
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                // With more arguments than placeholders, the loop stops here and the remaining
                // arguments are listed below.
                break;
            }
            stringBuilder4.append(str, i2, indexOf);
            stringBuilder4.append(objArr[i]);
            i2 = indexOf + 2;
            i++;
        }
        // Copies the template after the last used placeholder, so unmatched %s stay literal; for
        // example, format("%s-%s", 1) gives "1-%s".
        stringBuilder4.append(str, i2, str.length());
        // Arguments without a matching placeholder are appended in brackets
        if (i < objArr.length) {
            // For example, format("a%s", 1, 2, 3) fills one placeholder and then gives "a1 [2,
            // 3]".
            stringBuilder4.append(" [");
            stringBuilder4.append(objArr[i]);
            i++;
            while (i < objArr.length) {
                stringBuilder4.append(", ");
                stringBuilder4.append(objArr[i]);
                i++;
            }
            stringBuilder4.append(']');
        }
        return stringBuilder4.toString();
    }
}
