package common

import app.ActionAbstract

/** A decorator whose view performs [action] when tapped (elementsvm's AEDecoratorActionView). */
interface ActionDecoratorModel : DecoratorModel {
    val action: ActionAbstract
}
