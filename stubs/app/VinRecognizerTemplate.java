// Stand-in for the scanning SDK's two-sided template interface that app.IdentityTemplate extends; it declares no members.
package app;

public interface VinRecognizerTemplate<S, P> {
}
