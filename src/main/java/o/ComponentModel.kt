package o

/** The model of a form component: its id, and the key its state is kept under on the screen. */
interface ComponentModel {
    val id: String

    val stateKey: String
}
