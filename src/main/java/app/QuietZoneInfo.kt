package app

/** The quiet zone of an app.ApplicationOrganization; it is assigned after construction. */
class QuietZoneInfo
