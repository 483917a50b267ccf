/*
 * A function object that maps a Slovenia template to its text, usable wherever a selector function
 * is expected.
 */
package o

object TemplateTextSelector : (SloveniaReferenceParserTemplate) -> CharSequence {

    override operator fun invoke(template: SloveniaReferenceParserTemplate): CharSequence =
        template.text
}
