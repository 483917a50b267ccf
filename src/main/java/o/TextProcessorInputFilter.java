/*
 * An input filter that runs text entered into a TextView through the shared TextProcessor. When
 * the processor's load state is 1, each inserted slice is processed before it reaches the view. In
 * states 0 or 3, the filter passes the text through and registers a callback. Once initialization
 * finishes, that callback reprocesses the view's whole text and restores the selection.
 */
package o;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class TextProcessorInputFilter
  implements InputFilter
{
  private final TextView textView;
  /**
   * Created lazily and then reused, so later filter calls register the same callback object.
   */
  private TextProcessor.InitCallback watcher;
  
  TextProcessorInputFilter(TextView paramTextView)
  {
    this.textView = paramTextView;
  }
  
  @Override
  public final CharSequence filter(CharSequence paramCharSequence, int paramInt1, int paramInt2, Spanned paramSpanned, int paramInt3, int paramInt4)
  {
    // Text in layout previews is returned unchanged.
    if (this.textView.isInEditMode()) {
      return paramCharSequence;
    }
    // Processed right away once loaded; otherwise the text is reprocessed after initialization.
    int i = TextProcessor.getInstance().getLoadState();
    if (i != 0)
    {
      if (i == 1)
      {
        // Skips null input, and skips the case where the view's own current text is being set into
        // an empty buffer at offset 0; any other insertion is processed.
        if (((paramInt4 != 0) || (paramInt3 != 0) || (paramSpanned.length() != 0) || (paramCharSequence != this.textView.getText())) && (paramCharSequence != null))
        {
          // Only the slice from start to end is the replacement text, so it is cut out first; for
          // example, source "abcd" with start 1 and end 3 becomes "bc".
          if ((paramInt1 != 0) || (paramInt2 != paramCharSequence.length())) {
            paramCharSequence = paramCharSequence.subSequence(paramInt1, paramInt2);
          }
          paramCharSequence = TextProcessor.getInstance().process(paramCharSequence, 0, paramCharSequence.length());
        }
        return paramCharSequence;
      }
      // States other than 0, 1 and 3 pass the text through untouched.
      if (i != 3) {
        return paramCharSequence;
      }
    }
    TextProcessor localTextProcessor = TextProcessor.getInstance();
    if (this.watcher == null) {
      this.watcher = new RefreshCallback(this.textView, this);
    }
    localTextProcessor.registerInitCallback(this.watcher);
    return paramCharSequence;
  }
  
  /**
   * A negative offset means no position. With both offsets valid a range is selected, and with one
   * valid the cursor goes there, so (-1, 5) places the cursor at 5. With both negative, nothing
   * changes.
   */
  static void updateSelection(Spannable paramSpannable, int paramInt1, int paramInt2)
  {
    if ((paramInt1 >= 0) && (paramInt2 >= 0))
    {
      Selection.setSelection(paramSpannable, paramInt1, paramInt2);
      return;
    }
    if (paramInt1 >= 0)
    {
      Selection.setSelection(paramSpannable, paramInt1);
      return;
    }
    if (paramInt2 >= 0) {
      Selection.setSelection(paramSpannable, paramInt2);
    }
  }
  
  static final class RefreshCallback
    extends TextProcessor.InitCallback
  {
    /**
     * Weak references keep the pending callback from holding the view or the filter in memory.
     */
    private final Reference<TextView> viewRef;
    private final Reference<TextProcessorInputFilter> filterRef;
    
    RefreshCallback(TextView paramTextView, TextProcessorInputFilter paramFilter)
    {
      this.viewRef = new WeakReference<>(paramTextView);
      this.filterRef = new WeakReference<>(paramFilter);
    }
    
    @Override
    public final void onInitialized()
    {
      super.onInitialized();
      TextView localTextView = this.viewRef.get();
      InputFilter localInputFilter = this.filterRef.get();
      if ((localInputFilter != null) && (localTextView != null))
      {
        InputFilter[] arrayOfInputFilter = localTextView.getFilters();
        if (arrayOfInputFilter != null)
        {
          for (int i = 0; i < arrayOfInputFilter.length; i++) {
            // Acts only while this filter is still installed on the view; once the filter is
            // removed, the text is left as it is.
            if (arrayOfInputFilter[i] == localInputFilter)
            {
              // A view that is not attached to a window is not rewritten, but the search still
              // ends here.
              if (localTextView.isAttachedToWindow())
              {
                CharSequence localText = localTextView.getText();
                CharSequence localCharSequence = TextProcessor.getInstance().processAll(localText);
                // Getting the same object back means nothing was replaced, so setText is skipped.
                if (localText == localCharSequence) {
                  return;
                }
                // The selection is read before setText and reapplied afterwards, so the cursor
                // stays where it was in the processed text.
                int k = Selection.getSelectionStart(localCharSequence);
                int m = Selection.getSelectionEnd(localCharSequence);
                localTextView.setText(localCharSequence);
                if ((localCharSequence instanceof Spannable)) {
                  TextProcessorInputFilter.updateSelection((Spannable)localCharSequence, k, m);
                }
              }
              return;
            }
          }
        }
      }
    }
  }
}
