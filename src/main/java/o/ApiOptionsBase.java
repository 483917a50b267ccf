/*
 * Options type that HasAccount and HasGoogleSignInAccount both extend.
 */
package o;

public interface ApiOptionsBase extends Api.ApiOptions {

}
