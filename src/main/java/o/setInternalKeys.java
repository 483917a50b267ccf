package o;

/** The value bound as variable 11 of o.DataTransportCrashlyticsReportSender. */
public class setInternalKeys {
}
