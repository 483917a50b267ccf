package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The verification step that follows the choice of a method other than email (o.VerificationMethodHandler). */
class VerificationStepFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): VerificationStepFragment =
            VerificationStepFragment().apply {
                arguments = Bundle().apply {
                    putBooleanArray("flags", booleanArrayOf(first, second, third, fourth))
                }
            }
    }
}
