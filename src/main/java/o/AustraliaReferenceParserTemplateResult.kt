package o

/** The parent type of the AE screen client interface (o.AustraliaReferenceParserTemplate); no caller uses a member. */
interface AustraliaReferenceParserTemplateResult
