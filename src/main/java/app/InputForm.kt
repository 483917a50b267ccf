package app

/** A form's inputs by their ids, which its fields (app.FormField) read their values from. */
interface InputForm<T> {
    fun getInput(id: String): FormInput
}
