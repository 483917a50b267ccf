package o

import android.content.Context

/** The full-name extractor bound to a context (o.ExtractFullNameFactory). */
class ContextExtractFullName(val context: Context) : ExtractFullName<Ignore>
