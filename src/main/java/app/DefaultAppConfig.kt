/*
 * Supplies the app's default answers to the AppConfig methods overridden here, mostly by building
 * a new parser, strategy, config or provider object on each call. Screen classes are returned as
 * Class objects rather than instances. Several hooks return null or an empty list so that callers
 * get nothing from them. Only documentTypes varies at runtime, reading AppFeatures on each call.
 */
package app

import android.content.Context
import android.content.Intent
import com.microblink.entities.parsers.Parser
import com.microblink.entities.parsers.amount.AmountParser
import com.microblink.entities.parsers.iban.IbanParser
import com.microblink.entities.parsers.photopay.serbia.reference.SerbiaReferenceParser

class DefaultAppConfig : AppConfig {
    override fun ibanParser(): Parser<*> {
        return IbanParser()
    }

    override fun amountParser(): Parser<*> {
        return AmountParser()
    }

    override fun currencyDialogStrategy(): NoCustomCurrencyDialogStrategy {
        return NoCustomCurrencyDialogStrategy()
    }

    override fun errorStrategy(): NoErrorStrategy {
        return NoErrorStrategy()
    }

    override fun cacheStrategy(): CacheStrategy<*> {
        return NoCacheStrategy()
    }

    override fun externalCacheStrategy(): CacheStrategy<*> {
        return ExternalAppCacheStrategy()
    }

    override fun activateAccountFragment(): BaseAccountFragment {
        return ActivateAccountFragment()
    }

    override fun menuConfig(): MenuConfig {
        return MenuConfig()
    }

    override fun paymentConfig(): PaymentConfig {
        return PaymentConfig()
    }

    override fun cardConfig(): CardConfig {
        return CardConfig()
    }

    override fun documentsConfig(): DocumentsConfig {
        return DocumentsConfig()
    }

    /**
     * Returns an empty list, so callers receive no extra types from this config.
     */
    override fun extraTypes(): List<Int> = emptyList()

    override fun loginConfig(): LoginConfig {
        return LoginConfig()
    }

    override fun idProvider(): DeviceIdProvider {
        return DeviceIdProvider()
    }

    override fun filesScreenClass(): Class<*> {
        return FilesScreen::class.java
    }

    /**
     * The list keeps the order written here and is not sorted, so callers see 1, 2, 7, 3, 5.
     */
    override fun supportedTypes(): List<Int> {
        return listOf(1, 2, 7, 3, 5)
    }

    override fun launcherScreenClass(): Class<*> {
        return LauncherScreen::class.java
    }

    override fun sessionScreenClass(): Class<*> {
        return SessionScreen::class.java
    }

    override fun transferConfig(): TransferConfig {
        return TransferConfig()
    }

    override fun referenceParser(): Parser<*> {
        return SerbiaReferenceParser()
    }

    /**
     * The argument is ignored and null is returned for every string, so callers must handle the
     * null case.
     */
    override fun importTarget(str: String): ImportTarget? {
        return null
    }

    /**
     * Offers three recognition methods in a fixed order (camera, gallery, then manual), each built
     * with the given context.
     */
    override fun recognitionMethods(context: Context): List<RecognitionMethod> {
        return listOf(CameraRecognitionMethod(context), GalleryRecognitionMethod(context), ManualRecognitionMethod(context))
    }

    override fun contextService(context: Context): ContextService {
        return DefaultContextService(context)
    }

    /**
     * Returning null means this config supplies no Intent, and callers must handle that absence.
     */
    override fun getIntent(context: Context): Intent? {
        return null
    }

    /**
     * The index is passed straight to IndexedScreenProvider, with no range check here.
     */
    override fun screenProvider(i: Int): ScreenProvider {
        return IndexedScreenProvider(i)
    }

    override fun backPressAction(strategy: BackPressSource): BackPressAction {
        return DefaultBackPressAction(strategy)
    }

    /**
     * With app true and extended mode on, this gives [0, 1]; with the flag off, it gives [0]. With
     * app false it always gives [0, 2], because && skips the flag check.
     */
    override fun documentTypes(app: Boolean): List<Int> {
        if (app && AppFeatures.isExtendedModeEnabled()) {
            return listOf(
                0, 1
            )
        }
        // Reached when app is false, or when extended mode is off.
        return if (app) listOf(
            0
        ) else listOf(
            0, 2
        )
    }
}
