/*
 * Holds the paints and path used for colour drawing, plus three shades of one base colour that
 * differ only in alpha. The constructor applies an opaque black base, makes the plain paint fully
 * transparent and builds dithered fill paints. setBaseColor can later change the shades and
 * colorPaint together.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

public final class ColorPaints
{

	public Paint paint = new Paint();
	public final Paint colorPaint = new Paint();
	public final Paint blurPaint;
	public final Paint clearPaint;
	public final Path path = new Path();
	public int channelLow;
	
	public int channelHigh;
	public int color;
	
	public ColorPaints()
	{
		super();
		setBaseColor(0xff000000);
		paint.setColor(0x00000000);
		blurPaint = new Paint(Paint.DITHER_FLAG);
		blurPaint.setStyle(Paint.Style.FILL);
		// clearPaint copies blurPaint's dither flag and fill style as they are at this point.
		clearPaint = new Paint(blurPaint);
	}
	
	/**
	 * Derives the three alpha levels (68, 20, 0) from the given color.
	 */
	public final void setBaseColor(int base)
	{
		color = ColorHelper.withAlpha(base, 68);
		channelHigh = ColorHelper.withAlpha(base, 20);
		channelLow = ColorHelper.withAlpha(base, 0);
		colorPaint.setColor(color);
	}
	
	/**
	 * These arrays are static, so every instance and caller writing colors3 or colors4 shares and
	 * overwrites the same buffers.
	 */
	public static final int[] colors3 = new int[3];
	public static final float[] positions3 = new float[]{0, 0.5f, 1};
	public static final int[] colors4 = new int[4];
	public static final float[] positions4 = new float[]{0, 0, 0.5f, 1};
	
}
