// Stand-in for the scanning SDK's template source type that app.IdentityTemplate converts from; no member of it is called.
package app;

public interface IdentitySource {
}
