package core;

/** The method bindings that a RegistryProducer hands to its registry's factory. */
public class MethodBindings {
}
