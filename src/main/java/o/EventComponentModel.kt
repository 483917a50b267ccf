package o

/** The model of a form component that publishes its result under an event key (o.EventComponentViewModel). */
interface EventComponentModel : ComponentModel {
    val eventKey: String
}
