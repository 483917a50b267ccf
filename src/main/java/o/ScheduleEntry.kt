package o

/** An entry whose opening hours o.ScheduleChecker checks: "#day:HH.mm-HH.mm ..." per day. */
interface ScheduleEntry {
    val schedule: String
}
