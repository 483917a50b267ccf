package o

import android.content.Context
import java.util.Locale

object SectionChecker {

    @JvmStatic
    fun isSmartBankingSection(recognizerResults: List<ScanResultItem>, context: Context): Boolean {
        val application = context.applicationContext as MainApplication
        if (application.getSession() != null) {
            // The root locale keeps lowercasing independent of the device language.
            val scannedProductSection = recognizerResults.findValue("SECTION")?.lowercase(Locale.ROOT)
            // Check valid section
            if (scannedProductSection == "smartbanking") {
                return true
            }
        }
        return false
    }

}
