package common

import app.LogicAbstractParcel

/** A view's template: the conditions under which the view is enabled and visible (common.ScreenLifecycleView). */
interface ViewTemplate {
    val enabledKey: LogicAbstractParcel?
    val visibleKey: LogicAbstractParcel?
}
