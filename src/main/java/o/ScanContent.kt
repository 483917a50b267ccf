package o

import common.ElementPresenter
import model.LeAdaptiveElement

/**
 * An adaptive list entry together with the presenter built for its element in a list row, so a
 * row bound to it again shows that presenter's view instead of building a new one.
 */
open class ScanContent : LeAdaptiveElement() {

    var revealInfo: ElementPresenter? = null
}
