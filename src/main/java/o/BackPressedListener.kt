package o

/** The activity of the device code screen, which the update is sent from (o.DeviceCodeBinding). */
interface BackPressedListener
