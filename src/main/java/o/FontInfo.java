/*
 * Stores a font's family, style, full name and size, with a Typeface field the constructor leaves
 * unset for later assignment.
 */
package o;

import android.graphics.Typeface;

public final class FontInfo
{

	public final String family;
	
	public final String fullName;
	
	public final String style;
	
	public Typeface typeface;
	private final float size;
	
	public FontInfo(String family, String style, String fullName, float size)
	{
		super();
		this.family = family;
		this.style = style;
		this.fullName = fullName;
		this.size = size;
	}

}
