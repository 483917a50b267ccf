package o

/** A scan's autofocus settings as o.FrameBuilderLambda2 reads them: a description and an optional frame template. */
class AutofocusConfig(val description: String?, val template: String?)
