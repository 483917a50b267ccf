package app

/**
 * An SQL text with its arguments, which it binds to a program.
 */
interface SqlQuery {
    fun sql(): String

    fun bindTo(statement: SqlProgram)
}
