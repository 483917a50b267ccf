package o

/** A TemplateRepository's templates. */
class Templates
