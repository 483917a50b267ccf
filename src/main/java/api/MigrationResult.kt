package api

/**
 * The answer of migrateToken; its members are read by name into the fields of this model.
 */
open class MigrationResult
