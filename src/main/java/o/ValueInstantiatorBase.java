package o;

/** The argument o.NonArrayValueInstantiators' package constructor takes (and ignores). */
interface ValueInstantiatorBase {
}
