/*
 * Wraps a header map in a Callable whose call() hands back that same map, so HttpHelper can fetch
 * request headers on each redirect hop.
 */
package o;

import java.util.Map;
import java.util.concurrent.Callable;

final class HeaderMapCallable implements Callable
{
    private Map headers;
    
    HeaderMapCallable(final Map headers) {
        this.headers = headers;
    }
    
    @Override
    public final Object call() {
        return this.headers;
    }
}
