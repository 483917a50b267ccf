/*
 * Callback that receives a piece of text through write.
 */
package app;

public interface TextReceiver {
    void write(String text);
}
