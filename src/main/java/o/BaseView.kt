package o

/** The text view the app's own views (ClipView, BaselineOffsetView) draw on: appcompat's. */
typealias BaseView = androidx.appcompat.widget.AppCompatTextView
