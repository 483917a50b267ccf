package app

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {
    /**
     * Seed is 0..Int.MAX_VALUE-1; past Int.MAX_VALUE, ids wrap negative.
     */
    private val counter = AtomicInteger((System.currentTimeMillis() % Int.MAX_VALUE).toInt())

    @JvmStatic
    fun nextId(): Int = counter.getAndIncrement()

    /** A new random id (UUID text), e.g. the analytics visitor id saved on first use. */
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString()
}
