package o;

/** The data-binding runtime's proxy of a ViewStub, as the bindings hold one; they use nothing of it. */
public final class StubProxy {
}
