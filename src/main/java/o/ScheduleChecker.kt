package o

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

public object ScheduleChecker {

    @Volatile
    private var now: DateTime = DateTime()
    /**
     * Last result per full schedule string. isScheduleOpen reads it without re-evaluating.
     */
    private val cache = hashMapOf<String, Boolean>()

    @JvmStatic
    public fun setNow(now: DateTime) {
        this.now = now
    }

    @JvmStatic
    suspend fun refreshSchedules(list: List<ScheduleEntry>?) {
        withContext(Dispatchers.Default) {
            // A null or empty list returns at once. Otherwise the loop runs until the coroutine is
            // cancelled.
            if (list.isNullOrEmpty()) return@withContext
            while (true) {
                setNow(DateTime())
                list.forEach {
                    checkSchedule(it.schedule)
                }
                // Every entry is re-checked each 60,000 ms. delay is also where cancellation takes
                // effect.
                delay(1000 * 60)
            }
        }
    }

    private val dayName = arrayOf<String>("sun", "mon", "tue", "wed", "thu", "fri", "sat")

    @JvmStatic
    public fun checkSchedule(schedule: String): Boolean {
        try {
            val dayIndex =
                now.dayOfWeek().get() % 7
            // The expected form is "#mon:08.00-12.00 13.00-17.00#tue:...". Keys are lowercased and
            // matched against dayName[dayIndex], so the ISO day of week (1 = mon .. 7 = sun) is
            // taken mod 7, 0 being sun. Several ranges are space-separated, and a repeated day
            // keeps its last entry. A missing day,
            // a part without ':' or a range without '-' ends as false.
            schedule.trimStart('#').split('#')
                .map { it.split(":") }
                .associate { it[0].lowercase(Locale.getDefault()) to it[1] }
                .takeIf { it.isNotEmpty() }?.get(dayName[dayIndex])?.split(" ")
                ?.map { it.split("-") }?.forEach {

                    if (LocalTime(
                            now.getMillis(),
                            now.chronology
                        ).compareTo(
                            LocalTime.parse(
                                it[0],
                                DateTimeFormat.forPattern("HH.mm")
                            )
                        ) != -1
                        &&
                        LocalTime(
                            now.getMillis(),
                            now.chronology
                        ).compareTo(
                            LocalTime.parse(
                                it[1],
                                DateTimeFormat.forPattern("HH.mm")
                            )
                        ) == -1
                    ) {
                        // The first matching range decides the result.
                        synchronized(cache) { cache[schedule] = true }
                        return true
                    }
                }
        } catch (e: Exception) {
            // a schedule that cannot be parsed counts as closed
        }
        synchronized(cache) { cache[schedule] = false }
        return false
    }

    @JvmStatic
    public fun isScheduleOpen(schedule: String): Boolean {
        // A cached result is returned unchanged. Only checkSchedule, which refreshSchedules calls,
        // updates it.
        return if (synchronized(cache) { cache.containsKey(schedule) }) {
            synchronized(cache) { cache[schedule] } ?: false
        } else {
            now = DateTime()
            this.checkSchedule(schedule)
        }
    }
}
