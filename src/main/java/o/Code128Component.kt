package o

import com.microblink.entities.recognizers.photopay.slovakia.SlovakiaCode128PaymentRecognizer

/** Components of a Slovak Code128 payment barcode result. */
class Code128Component : RecognizerComponents<SlovakiaCode128PaymentRecognizer.Result>()
