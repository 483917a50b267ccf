package o

/** An entry list template that a load result does not overwrite (see [MergeResultLambda]). */
class FixedEntryListTemplate : EntryListTemplate()
