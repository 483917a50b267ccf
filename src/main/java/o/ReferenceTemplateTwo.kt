package o

/** A reference template, as o.CloseIconItems collects them. */
interface ReferenceTemplateTwo
