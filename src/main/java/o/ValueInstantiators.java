package o;

/** What o.NonArrayValueInstantiators is. */
interface ValueInstantiators {
}
