package common

import app.KeyValuePair

/** An action that carries key/value parameters (a web view rule adds the matched URL to them). */
interface ParameterizedAction {
    var parameters: List<KeyValuePair>?
}

/** These parameters with [name] set to [value] (replacing a parameter of that name). */
fun List<KeyValuePair>.withParameter(name: String, value: String?): List<KeyValuePair> =
    filterNot { it.key == name } + KeyValuePair(name, value)
