package o

/** A TemplateRepository's fetched template. */
class TemplateResult
