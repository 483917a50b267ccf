package o;

/**
 * Scale mode
 * 
 */
public enum ScaleMode
{
	
	/**
	 * Width
	 */
	WIDTH, 
	
	/**
	 * Height
	 */
	HEIGHT, 
	
	/**
	 * Both
	 */
	BOTH
	            
}
