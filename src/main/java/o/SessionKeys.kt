package o

/** The report session's keys (o.ReportModule): whether it runs strictly, and the key data it was made with. */
class SessionKeys(val strictMode: Boolean, val keyData: app.KeyData)
