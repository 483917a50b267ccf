package o

/** The user data of a report session (o.ReportModule), made from its keys. */
class UserData(val session: SessionKeys)
