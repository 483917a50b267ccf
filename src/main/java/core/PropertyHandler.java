package core;

/**
 * Base of core.PropertyValueHandler: handles one bean/value pair while it is active. No caller
 * switches a handler off, so every handler is active.
 */
public abstract class PropertyHandler {
    public abstract void handle(Object bean, Object intoValue);

    public boolean isActive() {
        return true;
    }
}
