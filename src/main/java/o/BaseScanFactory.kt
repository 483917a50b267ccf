package o

object BaseScanFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, BaseScanActivity> {
    /**
     * This hands out the shared ScanStarter object whatever the scope or parameters.
     */
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): BaseScanActivity {
        return ScanStarter
    }
}
