/*
 * Sets a TextView's text only when the new text differs, which avoids needless setText calls.
 */
package o;

import android.widget.TextView;

public final class TextViewHelper {
  public static void setTextIfChanged(TextView textView, CharSequence text) {
    CharSequence previousText = textView.getText();
    // Skips identical references and null over empty old text, while null on just one side sets
    // the text at once.
    if (text != previousText && (text != null || previousText.length() != 0)) {
      if ((text == null) != (previousText == null)) {
        textView.setText(text);
        return;
      }

      if (text == null) {
        return;
      }

      int textLength = text.length();
      int previousLength = previousText.length();
      // Equal lengths are compared char by char, so "abc" against "abd" differs at index 2 and
      // sets the text; different lengths always set it.
      if (textLength == previousLength) {
        for (int i = 0; i < textLength; i++) {
          char ch = text.charAt(i);
          char previousChar = previousText.charAt(i);
          if (ch != previousChar) {
            textView.setText(text);
            return;
          }
        }
        return;
      }
      textView.setText(text);
    }
  }
}
