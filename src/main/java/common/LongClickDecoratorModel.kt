package common

import app.ActionAbstract

/** A decorator whose view performs [action] on a long press (elementsvm's AEDecoratorLongClickActionView). */
interface LongClickDecoratorModel : DecoratorModel {
    val action: ActionAbstract
}
