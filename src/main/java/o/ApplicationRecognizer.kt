package o

/** The application as the recognizer set's Koin module hands it out (common.MainApplication). */
interface ApplicationRecognizer
