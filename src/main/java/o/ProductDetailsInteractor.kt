package o

import androidx.fragment.app.FragmentManager
import common.MainApplication
import org.koin.core.Koin

/**
 * Gets the details of the product an ActionProductDetailsEncrypted names (the fragment's scope
 * provides it). No implementation stands in the tree: the decrypting/fetching side is declared nowhere.
 */
interface ProductDetailsInteractor {

    /** Requests the details of [details]' [entries]; [onSuccess] gets the url the details are read against, [onError] the failure. */
    fun requestDetails(
        details: ActionProductDetailsEncrypted,
        entries: MutableList<ScanCode>,
        services: MainApplication,
        dependencies: Koin,
        fragmentManager: FragmentManager,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )

    /** The text of a row's raw value, read against [url]; null when there is none. */
    fun resolveText(url: String, rawValue: String): String?
}
