/*
 * Empty implementation of configureFromDoubleCreator that declares no members.
 */
package o;

final class NumberDeserializersFloatDeserializer implements configureFromDoubleCreator {
}
