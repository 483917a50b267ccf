package app;

/** The model of the image containers' and the handler layout's bindings; their bases read none of its members. */
public class BindingModel {
}
