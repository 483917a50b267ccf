/*
 * Exposes a single shared CrashlyticsReportBuilder instance with no added members.
 */
package o

object DevelopmentPlatformProvider : CrashlyticsReportBuilder()
