package o;

/** A request and the target its answer completes, as o._refinePropertyInclusion hands them on. */
public final class _isIgnorable {
    public final couldDeserialize request;
    public final writeAsField target;

    public _isIgnorable(couldDeserialize request, writeAsField target) {
        this.request = request;
        this.target = target;
    }
}
