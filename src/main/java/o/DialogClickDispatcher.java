/*
 * Forwards dialog button clicks to a static method arW_, passing the owner, the template, the
 * dialog and the clicked button index in that order. Any failure, checked or not, reaches the
 * caller unwrapped.
 */
package o;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    private DialogOwner closeIconEnabled;
    private BosniaAndHerzegovinaReferenceParserTemplate parserTemplate;

    public DialogClickDispatcher(DialogOwner owner, BosniaAndHerzegovinaReferenceParserTemplate template) {
        this.closeIconEnabled = owner;
        this.parserTemplate = template;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            DialogOwner owner = this.closeIconEnabled;
            BosniaAndHerzegovinaReferenceParserTemplate template = this.parserTemplate;
            try {
                // The argument order must match the getMethod parameter list below: owner,
                // template, dialog, index.
                Object[] args = new Object[4];
                args[3] = i;
                args[2] = dialogInterface;
                args[1] = template;
                args[0] = owner;
                // The handler method is looked up reflectively once and then cached.
                Object cached = ReflectionRegistry.methodCache.get(-1488139696);
                if (cached == null) {
                    cached = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 7222, 14 - View.resolveSize(0, 0), (char) TextUtils.indexOf("", "")))
                            .getMethod("arW_", DialogOwner.class, BosniaAndHerzegovinaReferenceParserTemplate.class, DialogInterface.class, int.class);
                    ReflectionRegistry.methodCache.put(-1488139696, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in another exception whose
                // cause is the real one. Rethrowing the cause gives the handler's own exception
                // instead of the wrapper; an error without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, by an unchecked cast to
     * a type parameter. The RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
