/*
 * Top-level scope whose bindings are all added by applying SessionRegistrar to it when the value
 * is initialized.
 */
package o

val registrationScope: RegistrationScope = RegistrationScope(false).apply(SessionRegistrar)
