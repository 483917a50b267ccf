/*
 * Decides whether scanned results point to the smart banking section, which only counts while the
 * application has a session.
 */
package o

import android.content.Context
import app.RequestParam
import common.MainApplication
import java.util.Locale

object SectionChecker {

    @JvmStatic
    fun isSmartBankingSection(recognizerResults: List<RequestParam>, context: Context): Boolean {
        val application = context.applicationContext as MainApplication
        if (application.hasSession()) {
            // Lowercasing with Locale.ROOT makes the match case-insensitive regardless of device
            // locale; a missing value stays null and yields false.
            val scannedProductSection = findValue(recognizerResults, "SECTION")?.lowercase(Locale.ROOT)
            // Check valid section
            if (scannedProductSection == "smartbanking") {
                return true
            }
        }
        return false
    }

}
