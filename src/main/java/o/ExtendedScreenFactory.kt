/*
 * Builds screen controllers from parsed screen models, dispatching on the model's type name. Four
 * type names get dedicated screens, with the model cast to its specific class. Every other name
 * goes to the default factory together with the context. removeType deletes a name from the shared
 * registry of types.
 */
package o

import android.content.Context
import app.ScreenScanCode as ScanCodeScreenModel
import core.AEScreenFragment as ScreenController
import core.AEScreenHost as ScreenHost
import o.AccountParserScreen as ScreenModel
import o.AEScreenInstantPayment as InstantPaymentScreenModel
import o.ImageReturnProcessorTemplateResult as ReviewIdScreenModel
import o.ParserGroupProcessor1 as ScanIdScreenModel

object ExtendedScreenFactory : ScreenFactory {

    private val fallback = DefaultScreenFactory

    override fun createScreen(
        parser: ScreenModel,
        item: ScreenHost,
        service: Context
    ): ScreenController<*, *> {
        // Each cast relies on typeName matching the model's class; a mismatch throws
        // ClassCastException.
        return when (parser.typeName()) {
            "AEScreenInstantPayment" -> FabTransformationBehavior.RemoteActionCompatParcelizer_.MediaBrowserCompatCustomActionResultReceiver(
                parser as InstantPaymentScreenModel,
                item
            )
            "AEScreenScanCode" -> ScanCodeScreen.Companion.create(
                parser as ScanCodeScreenModel,
                item
            )
            "AEScreenReviewID" -> FirebaseCommonRegistrar.RemoteActionCompatParcelizer_.read(
                parser as ReviewIdScreenModel,
                item
            )
            "AEScreenScanID" -> ScanIdScreen.Companion.create(
                parser as ScanIdScreenModel,
                item
            )
            else -> fallback.createScreen(
                parser,
                item,
                service
            )
        }
    }

    /**
     * Returns true only if the name was present in the registry and was removed.
     */
    override fun removeType(cause: String): Boolean =
        ScreenFactory.Companion.registeredTypes()
            .remove(cause)
}
