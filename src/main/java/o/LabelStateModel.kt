package o

/** The label of the label-state binding (o.HttpRequestFactory): the state it shows. */
class LabelStateModel(val presenter: PresenterState?)
