package o

import com.microblink.entities.recognizers.photopay.slovakia.slip.SlovakiaSlipRecognizer

/** Components of a Slovak payment slip result. */
class SlipComponent : RecognizerComponents<SlovakiaSlipRecognizer.Result>()
