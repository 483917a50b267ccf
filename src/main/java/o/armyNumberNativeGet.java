/*
 * Marker interface adding no members to BruneiIdFrontRecognizerTemplateResult.
 */
package o;

public interface armyNumberNativeGet extends BruneiIdFrontRecognizerTemplateResult {}
