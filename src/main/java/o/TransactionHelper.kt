package o

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

class TransactionHelper {
    companion object {
        @JvmStatic
        suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R =
            database.runInTransaction(true, callable)

        /**
         * Runs the [block] directly if the database is open and already inside a transaction,
         * so that no nested transaction is started. Otherwise the [block] runs on the transaction
         * dispatcher of the current coroutine context or, if there is none, of the database.
         */
        suspend fun <R> RoomDatabase.runInTransaction(
            inTransaction: Boolean,
            block: Callable<R>
        ): R {
            if (isOpen) {
                // Both checks must pass for the block to run directly. A missing or closed
                // database always takes the dispatcher path.
                if (openHelper.writableDatabase.inTransaction()) {
                    return block.call()
                }
            }
            val dispatcher = coroutineContext[TransactionElement]?.dispatcher()
                ?: backingFieldMap.getOrPut("TransactionDispatcher") {
                    transactionExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            return withContext(dispatcher) {
                block.call()
            }
        }
    }
}
