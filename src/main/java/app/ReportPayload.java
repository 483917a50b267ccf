package app;

/** A payload whose view clicks app.ReportPayloadClickListener hands on. */
public interface ReportPayload {
    void onViewClicked();

    static void onViewClicked(ReportPayload payload) {
        payload.onViewClicked();
    }
}
