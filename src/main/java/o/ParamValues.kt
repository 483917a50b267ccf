package o

import app.RequestParam

/** The value of the first param named [key], or null when none has that name. */
fun findValue(params: List<RequestParam>, key: String): String? = params.firstOrNull { it.key == key }?.value
