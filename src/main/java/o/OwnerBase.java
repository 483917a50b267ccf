/*
 * Text description with a name, a hint and text, which can be resolved against a parameter map.
 */
package o;

import java.util.Map;

public interface OwnerBase
{
    CharSequence hint();
    
    CharSequence name();
    
    ResolvedMessage resolve(final Map<String, ?> p0);
    
    CharSequence text();
}
