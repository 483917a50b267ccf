/*
 * Stores the handle passed to read on the activity's read field, then returns a fixed string
 * label.
 */
package o;

public final class startPostponedEnterTransition implements hasTimeZone.IconCompatParcelizer {
    public final startActivity activity;

    @Override
    public final Object read(hasTimeZone.read handle) {
        this.activity.read = handle;
        return "CaptureCompleteFuture";
    }

    public startPostponedEnterTransition(startActivity activity) {
        this.activity = activity;
    }
}
