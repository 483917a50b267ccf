package o

/** Extracts a full name for values of type T (o.ExtractFullNameFactory makes the context-bound one). */
interface ExtractFullName<T>
