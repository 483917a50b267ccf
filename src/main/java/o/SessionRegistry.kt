/*
 * Holds one non-eager builder, filled once by the template registrar, returned to every caller.
 */
package o

private val registry = RegistrationBuilder(false).apply(TemplateRegistrar::register)

fun sessionRegistry(): RegistrationBuilder = registry
