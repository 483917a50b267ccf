package hr.telleza.android.ae.core.elementsvm.groups

/**
 * Behaves exactly like AEGroupAsyncView. Only the type differs.
 */
open class AEGroupAsyncProtectedView : AEGroupAsyncView() {
}
