/*
 * Reflective accessor defined by a class name and a method name. The constructor tries to resolve
 * the class and its public no-argument method. read reports whether a given object can be handled,
 * and MediaBrowserCompatCustomActionResultReceiver invokes the method on it. The invoke path
 * assumes the method resolved, so callers check read first.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BlinkCardRecognizer1<T, R> extends cvvNativeGet<T, R> {
    private final Class<?>[] parameterTypes;
    private final Class<?> targetClass;
    private final Method targetMethod;
    private final boolean flag;

    public BlinkCardRecognizer1(String className, String methodName) {
        this(className, methodName, (byte) 0);
    }

    private BlinkCardRecognizer1(String className, String methodName, byte unused) {
        Method method;
        Class<?> cls;
        try {
            cls = getFullDocumentBackImage.write(className);
            try {
                // A null parameter-type array means only a method taking no arguments matches; a
                // failed lookup clears just the method and leaves the class set.
                method = cls.getMethod(methodName, null);
            } catch (Throwable unused1) {
                method = null;
            }
        } catch (Throwable unused2) {
            // When the class cannot be resolved, both stay null, so read returns false for every
            // object.
            method = null;
            cls = null;
        }
        this.targetClass = cls;
        this.targetMethod = method;
        this.parameterTypes = null;
        this.flag = false;
    }

    @Override
    protected final R MediaBrowserCompatCustomActionResultReceiver(T t) throws IllegalAccessException, InvocationTargetException {
        // Calls the method with no arguments and casts the result unchecked to R; exceptions
        // thrown by the target arrive wrapped in InvocationTargetException.
        return (R) this.targetMethod.invoke(t, null);
    }

    @Override
    protected final boolean read(T t) {
        Class<?> cls = this.targetClass;
        // A resolved class alone is not enough: without the method, every object is reported as
        // unsupported.
        if (cls == null || this.targetMethod == null) {
            cls = null;
        }
        // isInstance also gives false for a null t.
        return cls != null && cls.isInstance(t);
    }
}
