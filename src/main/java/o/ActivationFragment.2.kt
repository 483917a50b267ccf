/*
 * Builds the activation screen. The fragment's own ActivationViewModel is created with the
 * activity-scoped ActivationSharedViewModel as its parameter. initViews fills a radio group with
 * one radio button per option code and adds a matching inflated card for each; the chosen index is
 * kept in viewModel.selectedItem. onStartClick looks up the code at that index and routes it to
 * the ActivationListener host or to the code flow. Every text and analytics label is picked by
 * isJailbroken.
 */
package o

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sme.sk.R

open class ActivationFragment :
  BaseBindingFragment<FragmentActivationBinding>(),
  ActivationClickListener {

  // The view model receives the activity-scoped shared view model as its parameter
  protected val viewModelLazy: Lazy<ActivationViewModel> = run {
    // This is a lambda, so it runs only when the factory asks for parameters; the
    // requireActivity() calls inside then need the fragment to be attached.
    val parameters = {
      val sharedViewModel = FragmentViewModelLazy.createViewModelLazy(
        this,
        ActivationSharedViewModel::class,
        { requireActivity().viewModelStore },
        {
          // The shared model is kept in the activity's ViewModelStore, so fragments of one
          // activity that resolve it this way get the same instance.
          KoinViewModelFactories.getViewModelFactory(
            requireActivity(),
            ActivationSharedViewModel::class,
            null,
            null,
            AndroidKoinScopeExt.getKoinScope(this)
          )
        }
      ).value
      CyprusOldIdBackRecognizer1(arrayOf<Any?>(sharedViewModel).toMutableList())
    }
    // ActivationViewModel itself is kept in this fragment's own viewModelStore.
    FragmentViewModelLazy.createViewModelLazy(
      this,
      ActivationViewModel::class,
      { viewModelStore },
      {
        KoinViewModelFactories.getViewModelFactory(
          this,
          ActivationViewModel::class,
          null,
          parameters,
          AndroidKoinScopeExt.getKoinScope(this)
        )
      }
    )
  }

  override val viewModel: ActivationViewModel
    get() = viewModelLazy.value


  /**
   * Being lazy, isJailbroken is read on first access rather than when the fragment is constructed.
   */
  override val primaryText by lazy {
    if (isJailbroken) {
      "prelogin:activation:app:start"
    } else {
      "prelogin:activation:token:select"
    }
  }

  override val secondaryText = "activation"

  override val infoText by lazy {
    if (isJailbroken) {
      "prelogin:activation:app:start:inf+browser+page"
    } else {
      "prelogin:activation:token:select:inf+browser+page"
    }
  }

  override val enabled = true

  /**
   * Lazy as well, so getString runs only when initViews reads it, once a context is available.
   */
  private val errorText by lazy {
    when {
      isJailbroken -> getString(2131886307)
      else -> getString(2131886354)
    }

  }

  /**
   * A host implementing this is looked up with ListenerUtils.findListener at click time; if none
   * is found, the safe calls do nothing.
   */
  interface ActivationListener {
    fun onPrimaryOptionSelected()
    fun onActivateWithCode()
    fun onSecondaryOptionSelected()
  }

  override fun screenTitle(): String =
    when {
      isJailbroken -> getString(2131886870)
      else -> getString(2131886952)
    }

  override
  fun initViews(savedInstanceState: Bundle?) {
    viewManager.setListener(this)
    // The secondary action is shown only when the feature toggle allows it.
    viewManager.secondaryAction.visibility =
      if (FeatureToggles.isSecondaryActionVisible()) View.VISIBLE else View.GONE
    viewManager.textDescription.text = errorText

    val model = viewModel
    var items = model.options
    // Options are resolved once and cached on the view model
    if (items == null) {
      // This runs only on the first initViews for this view model, so a recreated view reuses the
      // same list and indices.
      items = model.onClickOK.optionsProvider.resolveOptions(model.onClickOK.configuration)
      model.options = items
    }

    // idx is the position in the list and content is the option code. For example, with options
    // [2, 0] and selectedItem 1, onStartClick reads code 0 and calls onPrimaryOptionSelected.
    items.forEachIndexed { idx, content ->
      val itemId = View.generateViewId()
      setItemInvoker(context).apply {
        // Restores the earlier selection from the view model.
        isChecked = viewModel.selectedItem == idx
        id = itemId
        // Converts 12 dp of end padding to pixels; at a display density of 2.0 that is 24 px.
        setPaddingRelative(
          0,
          paddingTop,
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12F,
            context.resources.displayMetrics
          ).toInt(),
          paddingBottom
        )
        setButtonDrawable(canUseFor.ws_(context, R.drawable.ic_radio_selector))
        // Only a check updates selectedItem, because the RadioGroup unchecks the old button when
        // it checks another.
        setOnCheckedChangeListener { buttonView, isChecked ->
          if (isChecked) {
            viewModel.selectedItem = idx
          }
        }
        // The button is added before layoutParams are read; the check below changes them only if
        // they are RadioGroup.LayoutParams.
        viewManager.radioGroup add this

        val params = layoutParams as ViewGroup.LayoutParams
        if (params is RadioGroup.LayoutParams) {
          params.width = ViewGroup.LayoutParams.WRAP_CONTENT
          // With height 0 and weight 1, the buttons share the group's space equally when it stacks
          // them vertically.
          params.height = 0
          params.weight = 1F
        }
        // Assigning the params back makes the view take the changed values.
        layoutParams = params
      }

      (DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2131558611,
        viewManager.React,
        false
      ) as LayoutActivationItemBinding).apply {
        // The title and subtitle depend on the option code, and codes not listed fall to the else
        // branch.
        tvTitle.text = when (content) {
          1 -> getString(2131886331)
          2 -> getString(2131886333)
          else -> getString(2131886332)
        }
        tvSubtitle.text = getString(
          when (content) {
            0 -> 2131886284
            1 -> 2131886283
            else -> 2131886285
          }
        )
        // Tapping the card checks its radio button, which fires the listener above and updates
        // selectedItem.
        root.setOnClickListener {
          viewManager.radioGroup.check(itemId)
        }
        // Cards are added in the same order as the buttons, so their positions line up.
        viewManager.React.addView(root)
      }
    }
  }

  override
  fun onStartClick() {
    AnalyticsHelper.trackEvent(
      context,
      if (isJailbroken) {
        "prelogin:activation:app:start:cta+start"
      } else {
        "prelogin:activation:token:select:cta+start"
      },
      "activation"
    )
    // The event is tracked first. A null list, an out-of-range index or a code other than 0 to 2
    // yields no action.
    when (viewModel.options?.getOrNull(viewModel.selectedItem)) {
      0 -> ListenerUtils.findListener(this, null, ActivationListener::class.java)
      ?.onPrimaryOptionSelected()
      1 -> ListenerUtils.findListener(this, null, ActivationListener::class.java)
      ?.onSecondaryOptionSelected()
      2 -> continueWithCode()
    }
  }

  override
  fun onSecondaryClick() {
    when {
      // When account opening is on, the secondary action opens a browser page; otherwise it joins
      // the code flow.
      FeatureToggles.isAccountOpeningEnabled() -> {
        AnalyticsHelper.trackEvent(
          context,
          "prelogin:activation:app:start:cta+account+opening",
          "activation"
        )
        startActivity(
          BrowserActivity.createIntent(
            requireContext(),
            resources.getString(2131887394)
          )
        )
      }

      else -> continueWithCode()
    }
  }

  /**
   * Shared by option 2 of the start click and by the secondary click when account opening is off.
   */
  private fun continueWithCode() {
    AnalyticsHelper.trackEvent(
      context,
      if (isJailbroken) {
        "prelogin:activation:app:start:cta+code"
      } else {
        "prelogin:activation:token:select:cta+code"
      },
      "activation"
    )
    ListenerUtils.findListener(this, null, ActivationListener::class.java)
    ?.onActivateWithCode()
  }

  override val layoutId = 2131558553

  companion object
}
