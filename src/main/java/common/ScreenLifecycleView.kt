/*
 * Image view whose visibility and enabled state follow two properties from the screen item's event
 * hub, keyed by the template's visibleKey and enabledKey. Both are observed with the item as
 * lifecycle owner. The view also subscribes to SCREEN_SHOWN on the SCREEN_LIFECYCLE channel and,
 * on that event, invalidates a PresetDrawable so it redraws.
 */
package common

import android.content.Context
import android.view.View

class ScreenLifecycleView : TemplateImageView, ScreenEventListener {

    constructor(
        context: Context,
        itemObject: ScreenItem,
        TemplateResult: ViewTemplate
    ) : super(context, TemplateResult, itemObject as TemplateHost) {
        val colorIsAttrPropertyUpdater = PropertyLiveData(
            itemObject.eventHub(),
            TemplateResult.enabledKey
        )
        val visibilityProperty = PropertyLiveData(
            itemObject.eventHub(),
            TemplateResult.visibleKey
        )
        // The item must also be a ScreenLifecycleOwner, or this cast throws ClassCastException.
        val sscl = itemObject as ScreenLifecycleOwner
        visibilityProperty.observe(sscl
        ) { t ->
            this.visibility = if (t != null && !t.flag) View.GONE else View.VISIBLE
        }

        colorIsAttrPropertyUpdater.observe(
            sscl
        ) { t -> this.isEnabled = t.flag }
        itemObject.eventHub().channel("SCREEN_LIFECYCLE")
            .subscribe(sscl, this, "SCREEN_SHOWN")

    }

    override fun onChannelEvent(
        eventCategory: String,
        event: String,
        payload: String?
    ) {
        if (eventCategory == "SCREEN_LIFECYCLE" && drawable is PresetDrawable && event == "SCREEN_SHOWN") {
            drawable?.invalidateSelf()
        }
    }


}
