/*
 * PROVIDER gets Firebase components by delegating straight to the registrar's own getComponents
 * method.
 */
package o;

import java.util.List;

public interface ComponentProvider {
    public static final ComponentProvider PROVIDER = com.google.firebase.components.ComponentRegistrar::getComponents;

    List<com.google.firebase.components.Component<?>> getComponents(com.google.firebase.components.ComponentRegistrar componentRegistrar);
}
