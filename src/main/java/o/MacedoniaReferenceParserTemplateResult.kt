package o

import android.os.Parcelable

/**
 * The attachment an ActionShare shares (ShareAction.attachment).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class MacedoniaReferenceParserTemplateResult : Parcelable
