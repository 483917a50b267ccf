package o;

/** The date of expiry that an o.NameProvider provides. */
public interface DateOfExpiry {
}
