package o

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.LiveData
import hr.telleza.android.muci.ui.database.POIDatabase

class PoiRepository(context: Context) : PoiDataSource {

    /**
     * Built once, on first access to any DAO method; the default lazy mode is synchronized, so
     * concurrent first calls still create a single instance.
     */
    private val database by lazy {
        val builder = DatabaseFactory.newBuilder(context, POIDatabase::class.java, "MUCIdatabase")
        // No migrations required; downgrades may recreate the database
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true

        // Share one executor between queries and transactions when only one or none is set
        val configuredQueryExecutor = builder.queryExecutor
        // If both executors are already set, each keeps its own; in every case both end up
        // non-null.
        if (configuredQueryExecutor == null && builder.transactionExecutor == null) {
            val ioExecutor = TaskExecutors.ioExecutor()
            builder.transactionExecutor = ioExecutor
            builder.queryExecutor = ioExecutor
        } else if (configuredQueryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = configuredQueryExecutor
        } else if (configuredQueryExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor
        }
        val factory = DefaultOpenHelperFactory()
        // A positive auto-close timeout always throws here, whether or not the database is named,
        // so construction continues only with a timeout of zero or less.
        if (builder.autoCloseTimeout > 0L) {
            if (builder.name != null) {
                throw IllegalArgumentException("Required value was null.")
            }
            throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
        }
        val databaseContext = builder.context
        var journalMode = builder.journalMode
        // Automatic journal mode: write-ahead logging unless the device is low on RAM
        if (journalMode == BaseDatabase.JournalMode.AUTOMATIC) {
            val manager = databaseContext.getSystemService("activity") as? ActivityManager
            // Without an ActivityManager the mode falls back to TRUNCATE, the same as on a low-RAM
            // device.
            journalMode = if (manager != null && !BaseDatabase.JournalMode.isLowRamDevice(manager)) {
                BaseDatabase.JournalMode.WRITE_AHEAD_LOGGING
            } else {
                BaseDatabase.JournalMode.TRUNCATE
            }
        }
        // Cannot fail, because the executor step above leaves both executors set.
        val queryExecutor = requireNotNull(builder.queryExecutor)
        val transactionExecutor = requireNotNull(builder.transactionExecutor)
        val configuration = DatabaseConfig(
            databaseContext,
            builder.name,
            factory,
            builder.migrationContainer,
            builder.callbacks,
            false,
            journalMode,
            queryExecutor,
            transactionExecutor,
            null,
            builder.requireMigration,
            builder.allowDestructiveMigrationOnDowngrade,
            builder.migrationNotRequiredFrom,
            null,
            null,
            null,
            null,
            builder.typeConverters,
            builder.autoMigrationSpecs,
        )
        // The generated class is looked up by the database class name plus the "_Impl" suffix, and
        // it must be initialized with the configuration before any DAO is used.
        val instance = DatabaseFactory.createImplementation(builder.databaseClass, "_Impl") as BaseDatabase
        instance.initialize(configuration)
        instance as POIDatabase
    }

    override fun getTypes(): List<PoiTypeEntity> =
        database.typeDao().getAll()

    override fun addType(type: PoiType) {
        database.typeDao().insert(PoiTypeEntity(type.id, type.name))
    }

    override fun removeType(type: PoiType) {
        database.typeDao().delete(PoiTypeEntity(type.id, type.name))
    }

    override fun getCategories(): LiveData<List<PoiCategory>> =
        database.categoryDao().getAll()

    override suspend fun saveCategories(poiCategoryList: List<PoiCategory>) {
        database.categoryDao().insertAll(poiCategoryList)
    }

    override suspend fun deleteCategory(poiId: String) {
        database.categoryDao().deleteById(poiId)
    }

    override fun clearAll() {
        // Empties every table in the database, including types, categories and attributes.
        database.clearTables()
    }

    override fun getAttributes(): LiveData<List<PoiAttributeEntity>> = database.attributeDao().getAll()

    /**
     * Only id and name are kept from each attribute.
     */
    override fun saveAttributes(attributes: List<PoiAttribute>) {
        database.attributeDao().insertAll(
            attributes.map {
                PoiAttributeEntity(
                    it.id,
                    it.name,
                )
            },
        )
    }
}
