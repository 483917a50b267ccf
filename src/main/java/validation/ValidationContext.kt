package validation

import androidx.lifecycle.LifecycleOwner
import app.EventBusProvider

/**
 * The screen a validator works for: its lifecycle bounds the validator's observers, and its bus
 * carries the values the validator's visibility logic reads.
 */
interface ValidationContext : LifecycleOwner, EventBusProvider
