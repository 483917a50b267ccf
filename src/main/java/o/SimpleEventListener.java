/*
 * Callbacks receiving an encoded element and offset on writes and reads.
 */
package o;

public interface SimpleEventListener{

	void onWrite(simpleAsEncoded el,int offset,boolean merged);
	void onRead(simpleAsEncoded el,int off);
}
