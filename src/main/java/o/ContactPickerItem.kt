/*
 * Models the rows of a contact picker as a closed set of three kinds: a placeholder, a
 * non-selectable header built from styled text, and a selectable contact backed by a
 * ContactWrapper. Callers read `text` and `isSelectable` without knowing the concrete kind, and
 * only Contact returns true for `isSelectable`. Header and Contact define value equality so lists
 * of rows can be compared by content.
 */
package o

import o.LabelText

public sealed class ContactPickerItem {
    abstract val text: String
    abstract val isSelectable: Boolean

    class Placeholder : ContactPickerItem() {
        /**
         * Placeholder text is lateinit and has no default, so it must be assigned before anything
         * reads it; an earlier read throws.
         */
        override lateinit var text: String

        override val isSelectable: Boolean
            get() = false
    }

    class Header(@JvmField val styledText: LabelText) : ContactPickerItem() {

        override val text: String = styledText.text

        override val isSelectable: Boolean
            get() = false

        /**
         * Only styledText is compared, because `text` is derived from it and `isSelectable` is the
         * same for every header.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Header) {
                return styledText == other.styledText
            }

            return false
        }

        override fun hashCode(): Int {
            var result = styledText.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + isSelectable.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContactPickerItemHeader(styledText=$styledText)"
        }
    }

    class Contact(
        override val text: String,
        @JvmField val contactWrapper: ContactWrapper
    ) : ContactPickerItem() {

        override val isSelectable: Boolean
            get() = true

        /**
         * Two contacts match when their display text, their wrapper id and the value of the
         * wrapper's entry agree; a null entry on both sides counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            return (
                other is Contact &&
                    text == other.text &&
                    contactWrapper.id ==
                        other.contactWrapper.id &&
                    contactWrapper.entry?.value ==
                        other.contactWrapper.entry?.value
                )
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + contactWrapper.hashCode()
            result = 31 * result + isSelectable.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContactPickerItemContact(text=$text, contactWrapper=$contactWrapper)"
        }
    }
}
