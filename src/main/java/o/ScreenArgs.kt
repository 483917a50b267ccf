package o

/** Arguments of a screen (DemoTokenLoadBiometricsArgs). */
interface ScreenArgs
