/*
 * Adds no members beyond the configureFromDoubleCreator interface it implements.
 */
package o;

final class DateDeserializers implements configureFromDoubleCreator {
}
