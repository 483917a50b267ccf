package app

/**
 * The model of a component without a view of its own (app.HeadlessComponent): the logic trees that
 * decide its first state and its visibility (null: always true).
 */
interface ComponentModel {
    val initRule: LogicAbstractParcel?

    val visibilityRule: LogicAbstractParcel?
}
