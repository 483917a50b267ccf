/*
 * A single shared BaseBuilder instance that adds no members of its own.
 */
package app

object SessionFileBuilder : BaseBuilder()
