package o

/** The parameters a screen hands the DI graph when its view model is made (o.ImageFragment: its screen data). */
typealias CyprusOldIdBackRecognizer1 = org.koin.core.parameter.ParametersHolder
