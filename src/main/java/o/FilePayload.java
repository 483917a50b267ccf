package o;

/** The payload variable of o.ActivityBinding; the base reads none of its members. */
public class FilePayload {
}
