/*
 * Abstract source of an Android Context, a name and two ContextService instances; subclasses
 * decide how each one is obtained.
 */
package o;

import android.content.Context;

public abstract class ContextProvider {

    public abstract ContextService getPrimaryService();

    public abstract String getName();

    public abstract ContextService getSecondaryService();

    public abstract Context getContext();
}
