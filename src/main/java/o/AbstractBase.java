package o;

/** Base of o.ConcreteBase; its users call no member of it. */
abstract class AbstractBase {
}
