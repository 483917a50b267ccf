// Stand-in for the base class of the app's copy of a play-services receiver helper (o.ReceiverCompat): the helper uses no member
// of it, so it declares none.
package o;

public abstract class BaseCompat {
}
