package app

import androidx.fragment.app.FragmentActivity

/** What a biometric prompt is shown on. */
class PromptStruct(val activity: FragmentActivity)
