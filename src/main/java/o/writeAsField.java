package o;

/** Where a call's answer is completed (o._refinePropertyInclusion, o._replaceProperty). */
public interface writeAsField {
}
