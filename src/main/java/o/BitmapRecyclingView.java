/*
 * A chart view over SeriesData that installs a SeriesRenderer during initialization and acts as
 * its own SeriesDataSource by returning the inherited data field. When the view is detached, it
 * tears down the renderer's offscreen canvas and bitmap before the superclass detach runs.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class BitmapRecyclingView extends AxisChartView<SeriesData>
    implements SeriesDataSource
{

    public BitmapRecyclingView(Context context)
    {
        super(context);
    }

    public BitmapRecyclingView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public BitmapRecyclingView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    @Override
    protected final void initialize()
    {
        super.initialize();
        // Runs after super.initialize(). The renderer gets this view as its data source, along
        // with the inherited animator and viewPort.
        renderer = new SeriesRenderer(this, animator, viewPort);
    }

    @Override
    public final SeriesData getSeriesData()
    {
        return data;
    }

    // Releases the renderer's drawing bitmap and canvas when the view leaves the window.
    @Override
    protected void onDetachedFromWindow()
    {
        // Only a SeriesRenderer holds the bitmap and canvas, so any other renderer is left
        // untouched.
        if(renderer != null && (renderer instanceof SeriesRenderer))
        {
            SeriesRenderer seriesRenderer = (SeriesRenderer)renderer;
            if(seriesRenderer.bitmapCanvas != null)
            {
                // Unbinds the bitmap from the canvas before the bitmap is recycled below. The
                // canvas is then dropped so it is not kept pointing at a recycled bitmap.
                seriesRenderer.bitmapCanvas.setBitmap(null);
                seriesRenderer.bitmapCanvas = null;
            }
            if(seriesRenderer.bitmapRef != null)
            {
                // The referent may already be gone, so recycle only runs on a non-null bitmap. The
                // reference is cleared and dropped either way.
                Bitmap bitmap = (Bitmap)seriesRenderer.bitmapRef.get();
                if(bitmap != null)
                {
                    bitmap.recycle();
                }
                seriesRenderer.bitmapRef.clear();
                seriesRenderer.bitmapRef = null;
            }
        }
        // The superclass detach runs last, after the renderer's resources are released.
        super.onDetachedFromWindow();
    }
}
