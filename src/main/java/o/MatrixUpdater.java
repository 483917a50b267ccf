package o;

import android.graphics.Matrix;

/** Keeps a matrix placing content over a tab's geometry; update sets it for the given state. */
public abstract class MatrixUpdater {
    protected final Matrix matrix = new Matrix();
    protected final TabGeometry tabData;

    protected MatrixUpdater(TabGeometry tabData) {
        this.tabData = tabData;
    }

    public abstract void update(boolean curr);
}
