package o;

/** The exit info that o.SettingsCacheBehavior binds; it uses nothing of it. */
public class CrashlyticsReportApplicationExitInfo {
}
