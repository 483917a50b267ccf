/*
 * Singleton subclass of CrashlyticsReportBuilder that declares no members of its own.
 */
package o

object CollectionEnabledReportBuilder: CrashlyticsReportBuilder() {
}
