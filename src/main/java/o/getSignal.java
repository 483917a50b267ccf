package o;

/** The model of o.ShortcutTabBinding (its protected variable signal); the base reads none of its members. */
public class getSignal {
}
