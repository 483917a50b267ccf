/*
 * When run, invokes a static method named RemoteActionCompatParcelizer on a class obtained from
 * DynamicLoader, passing the two objects given to the constructor. The Method is cached in
 * DynamicLoader.methodCache under a fixed integer key, so the class lookup happens only on the
 * first run. Any failure is unwrapped to its cause and rethrown from run without being wrapped.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveRunnable implements Runnable {
    private CloseIconEnabled closeIconEnabled;
    private BosniaAndHerzegovinaReferenceParserTemplate parserTemplate;

    public ReflectiveRunnable(CloseIconEnabled closeIconEnabled, BosniaAndHerzegovinaReferenceParserTemplate parserTemplate) {
        this.closeIconEnabled = closeIconEnabled;
        this.parserTemplate = parserTemplate;
    }

    @Override
    public final void run() {
        try {
            CloseIconEnabled enabled = this.closeIconEnabled;
            BosniaAndHerzegovinaReferenceParserTemplate template = this.parserTemplate;
            try {
                Object[] args = {enabled, template};
                // The target method is looked up once and then served from the cache.
                Object method = DynamicLoader.methodCache.get(932686067);
                if (method == null) {
                    int classId = 1436 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) DynamicLoader.loadClass(classId,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 29,
                            (char) (60141
                            - (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1))))
                            .getMethod("RemoteActionCompatParcelizer", CloseIconEnabled.class,
                            BosniaAndHerzegovinaReferenceParserTemplate.class);
                    // Stores the Method so that later runs skip the class lookup.
                    DynamicLoader.methodCache.put(932686067, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing the cause lets callers see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow casts to an unchecked type parameter, so checked Throwables leave run
            // without being declared or wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw at the
        // call site.
        throw (T) thrown;
    }
}
