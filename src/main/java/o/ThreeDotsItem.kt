package o

import app.ActionAbstract

/** A list row with a primary action and the actions of its three-dots button (o.ThreeDotsHolder). */
class ThreeDotsItem(val details: Details) : ListItem {

    class Details(val primary: ActionAbstract?, val actions: List<ActionAbstract>?)
}
