package app;

/** An instance that a factory created (InstanceHolder holds one). */
public class CreatedInstance {
}
