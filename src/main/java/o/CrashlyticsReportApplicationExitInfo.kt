package o

/** The application's exit info bound by o.SettingsCacheBehavior; its Holder is what o.CrashInfoFactory makes. */
class CrashlyticsReportApplicationExitInfo {
    class Holder
}
