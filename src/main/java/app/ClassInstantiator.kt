package app

import io.jsonwebtoken.lang.Classes

/** Creates a library class by name through its no-argument constructor (jjwt's own way of reaching its implementation). */
object ClassInstantiator {
    fun instantiate(className: String): Any = Classes.newInstance(className)
}
