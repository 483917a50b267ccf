/*
 * Mutable holder whose public field carries one CreatedInstance, null until assigned.
 */
package app;

public final class InstanceHolder {
    public CreatedInstance instance;
}
