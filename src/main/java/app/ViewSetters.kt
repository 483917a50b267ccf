package app

import android.view.View

/** BottomOverlayLayout.bottomView under the setter name app.ListSelectorFragment calls. */
fun BottomOverlayLayout.setBottomView(view: View?) {
    bottomView = view
}
