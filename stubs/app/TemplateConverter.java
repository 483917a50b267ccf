// Stand-in for the scanning SDK's template converter that app.IdentityTemplate.createIdentity subclasses: each
// direction hands the template back unchanged unless a subclass says otherwise.
package app;

public class TemplateConverter implements UsdlRecognizerTemplateResult<IdentityTemplate<IdentityValue>> {
    public Object convert(IdentityTemplate template) {
        return template;
    }

    public Object revert(IdentityTemplate template) {
        return template;
    }
}
