/*
 * Sets up an EditText for text processing. The constructor installs EditTextHelper, which adds an
 * InputTextWatcher and replaces the editable factory. Callers then route key listeners and input
 * connections through helper to get wrapped versions. The InputHelper base passes everything
 * through unchanged and reports input as disabled. setInputEnabled toggles the enabled flag that
 * the helper shares with its watcher.
 */
package o;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EditTextSupport {
  private int maxLength = Integer.MAX_VALUE;
  private int minLength = 0;

  public final InputHelper helper;

  public EditTextSupport(EditText editText) {
    // Fails fast on null so the helper never holds a null view.
    if (editText == null) {
      throw new NullPointerException("editText cannot be null");
    }
    // Processing starts disabled, and setInputEnabled(true) turns it on.
    helper = new EditTextHelper(editText, false);
  }

  public static class InputHelper {
    InputHelper() {
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
      return keyListener;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection,
                                               EditorInfo editorInfo) {
      return inputConnection;
    }

    public void setInputEnabled(boolean enabled) {
    }

    public boolean isInputEnabled() {
      return false;
    }
  }

  static class EditTextHelper extends InputHelper {
    private final EditText editText;
    private final InputTextWatcher watcher;

    EditTextHelper(EditText editText, boolean enabled) {
      this.editText = editText;
      watcher = new InputTextWatcher(editText, enabled);
      editText.addTextChangedListener(watcher);
      editText.setEditableFactory(EditableFactories.getFactory());
    }

    @Override
    public KeyListener wrapKeyListener(KeyListener keyListener) {
      // A listener that is already wrapped is returned as is, so wrappers never nest. Null and
      // NumberKeyListener instances also pass through unwrapped.
      if (keyListener instanceof WrappingKeyListener) {
        return keyListener;
      }

      if (keyListener == null) {
        return null;
      }

      if (keyListener instanceof NumberKeyListener) {
        return keyListener;
      }

      return new WrappingKeyListener(keyListener);
    }

    @Override
    public InputConnection wrapInputConnection(InputConnection inputConnection,
                                               EditorInfo editorInfo) {
      // An existing wrapper is returned unchanged, so repeated calls don't stack wrappers.
      if (inputConnection instanceof WrappingInputConnection) {
        return inputConnection;
      }

      return new WrappingInputConnection(editText, inputConnection, editorInfo);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
      InputTextWatcher textWatcher = watcher;
      // Only a real change does anything. Any registered callback is removed from TextProcessor,
      // and on enabling, the current text is processed with the processor's present state.
      if (textWatcher.enabled != enabled) {
        if (textWatcher.callback != null) {
          TextProcessor.get().
              unregisterCallback(textWatcher.callback);
        }

        textWatcher.enabled = enabled;
        if (enabled) {
          InputTextWatcher.processOnEnable(textWatcher.editText,
              TextProcessor.get().getState());
        }
      }
    }

    @Override
    public boolean isInputEnabled() {
      return watcher.enabled;
    }
  }
}
