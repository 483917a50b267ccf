package app;

/** Takes one value (app.ConfigurationConsumer takes configurations). */
public interface ObjectConsumer {
    void accept(Object obj);
}
