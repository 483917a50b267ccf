package o

/** The scroll container of the screens (app.ScrollContainerFragment finds the content's scroll view as one); o.InterceptTouchLayout extends it. */
typealias JsonGeneratorFeature = androidx.core.widget.NestedScrollView
