/*
 * Declares the identity template type and its shared IDENTITY instance, which is built once when
 * the interface is initialized.
 */
package app;

public interface IdentityTemplate<P> extends VinRecognizerTemplate<IdentitySource, P> {
   UsdlRecognizerTemplateResult<IdentityTemplate<IdentityValue>> IDENTITY = createIdentity();

   static UsdlRecognizerTemplateResult<IdentityTemplate<IdentityValue>> createIdentity() {
      new TemplateConverter() {
         @Override
         public final Object convert(IdentityTemplate template) {
            return template;
         }
      };
      // Only this second converter is returned; its revert hands the template back unchanged.
      return new TemplateConverter() {
         @Override
         public final Object revert(IdentityTemplate template) {
            return template;
         }
      };
   }
}
