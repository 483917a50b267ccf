package app;

/** The element variable of app.WebViewBinding; the base reads none of its members. */
public class QueueFileElement {
}
