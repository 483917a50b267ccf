package o

/** A model whose bound view starts an action when clicked (o.ListActionBinding, o.PinSettingsBinding). */
abstract class ActionModel : BaseModel() {
    abstract fun onAction()
}
