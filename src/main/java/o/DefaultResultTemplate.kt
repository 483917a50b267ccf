/*
 * Template that passes its four collaborators to SwedenSlipCodeParserTemplate and returns a new
 * CroatiaAmountParserResult1 from its only override, without parsing.
 */
package o

class DefaultResultTemplate(extractDateOfIssue: setExtractDateOfIssue,
                            extractSurnameSource: setMinEms?,
                            extractSurnameNative: extractSurnameNativeSet.IconCompatParcelizer,
                            endIconMode: setEndIconMode
) : SwedenSlipCodeParserTemplate(extractDateOfIssue, extractSurnameSource, extractSurnameNative, endIconMode)  {

    /**
     * Both the input and the parser list, even a null list, are ignored, and each call allocates a
     * fresh result.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(input: String,
                              parsers: List<SerbiaAccountParserResult1>?
    ): BosniaAndHerzegovinaReferenceParserTemplate = CroatiaAmountParserResult1()
}
