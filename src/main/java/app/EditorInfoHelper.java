/*
 * Assigns the caller's MIME type array straight onto the given EditorInfo field.
 */
package app;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper
{
    public static void setContentMimeTypes(final EditorInfo editorInfo, final String[] contentMimeTypes)
    {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
