package o

import app.AEElement

/** An element model made of sections, each holding one element's model. */
interface SectionedElementModel {
    val items: List<Section>

    interface Section {
        val model: AEElement
    }
}
