/*
 * Single-field input screen whose views come lazily from the binding. After the binding is
 * created, it sets the hint and an optional bottom hint.
 */
package ui

import android.os.Bundle

internal class SingleInputFragment : BaseInputFragment<SingleInputBinding>() {
    override val inputView by lazy {
        viewBinding().input
    }
    override val actionButton: BaseButton by lazy {
        viewBinding().submitButton
    }

    override val headerView by lazy {
        viewBinding().header
    }
    override val contentLayoutId = 2131558473

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        viewBinding().setFragment(this)
        super.onBindingCreated(savedInstanceState)
        inputView.setHint(hintText)
        // The bottom hint is applied only when bottomHintText is non-null.
        bottomHintText?.let {
            inputView.setBottomHint(it)
        }
    }
}
