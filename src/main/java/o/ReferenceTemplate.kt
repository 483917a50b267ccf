package o

/** A reference template: the image its action view shows. */
class ReferenceTemplate(val result: ReferenceResult?)
