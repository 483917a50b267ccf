package o

/** What the reference details' action view hands its template to when clicked. */
interface Presenter {
    fun bind(template: ReferenceTemplate?)
}
