/*
 * A DataEntry that also carries a public text label.
 */
package app;

public final class LabelledEntry extends DataEntry {
    public String label;

    @Override
    @Deprecated
    public final float getPosition() {
        return super.getPosition();
    }
}
