// Stand-in for the scanning SDK's template result type that app.IdentityTemplate.createIdentity returns; it declares no members.
package app;

public interface UsdlRecognizerTemplateResult<T> {
}
