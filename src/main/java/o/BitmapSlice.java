package o;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class BitmapSlice
{
	
	public int id;
	public Bitmap bitmap;
	public RectF bounds;
	public boolean visible;
	public int level;
	
	public BitmapSlice(int id, Bitmap bitmap, RectF bounds, boolean visible, int level)
	{
		super();
		this.id = id;
		this.bitmap = bitmap;
		this.bounds = bounds;
		this.visible = visible;
		this.level = level;
	}
	
	/**
	 * Compare two slices
	 * @param obj other slice
	 * @return true if both have the same id and bounds
	 */
	@Override
	public final boolean equals(Object obj)
	{
		// Equal when the ids and all four bounds edges match. Bitmap, visibility and level are
		// ignored. Both slices need non-null bounds, or this throws.
		if ((obj instanceof BitmapSlice)==false)
			return(false);
		BitmapSlice other=(BitmapSlice)obj;
		return(other.id==id &&
           other.bounds.left==bounds.left &&
           other.bounds.right==bounds.right &&
           other.bounds.top==bounds.top &&
           other.bounds.bottom==bounds.bottom);
	}
	
}
