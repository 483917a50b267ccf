package o;

/**
 * A recognizer template whose dialog answers through o.Transform: any button counts, and the
 * template keeps that its dialog was answered.
 */
public final class BaseRecognizerTemplate {
    private boolean dialogAnswered;

    public static void onDialogClick(BaseRecognizerTemplate template) {
        template.dialogAnswered = true;
    }
}
