package o

/** What a form component is checked by ([FormComponent.attachController]). */
interface ComponentController
