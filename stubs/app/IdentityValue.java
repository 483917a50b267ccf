// Stand-in for the scanning SDK's template value type of app.IdentityTemplate.IDENTITY; no member of it is called.
package app;

public interface IdentityValue {
}
