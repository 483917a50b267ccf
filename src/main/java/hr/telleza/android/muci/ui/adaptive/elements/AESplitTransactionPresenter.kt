/*
 * Drives a split-transaction form in which a total amount is divided between a remainder entry and
 * a list of additional splits, each with a category and an amount. The total is parsed once from
 * the element's value. Every amount edit, removal or added empty split goes through updateTotal,
 * which posts the sum of the additional splits to remainingLive. Observers of remainingLive then
 * recompute the remainder, the add button and each attached row's maximum amount. Category changes
 * leave through the element's change-category action and come back through onActionResult, matched
 * by a one-based split index.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.KeyValuePair as KeyValue
import app.RequestParam
import common.ActionResultListener
import common.ParameterizedAction
import common.RangeChecks
import common.SplitCategory
import common.SplitItemBinding
import common.SplitTransactionBinding
import o.AmountEditText as AmountInputView
import o.AmountPatterns as NumberPatterns
import o.ElementValues
import o.ElementFragment
import o.ImageBinder as IconLoader
import o.KeyValueList
import o.SplitTransaction as SplitTransactionElement
import o.hideKeyboard
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class AESplitTransactionPresenter(parent: ElementFragment, private val element: SplitTransactionElement, container: ViewGroup) :
    AEInteractiveValueAbstractPresenter<SplitTransactionElement>(parent, element, container),
    ActionResultListener {

    /**
     * Mutable holder for one entry. A null category means none has been picked yet, and a null
     * amount means the input is empty.
     */
    data class SplitCategoryData(
        var category: SplitCategory?,
        var amount: BigDecimal?
    )

    val binding = SplitTransactionBinding.inflate(LayoutInflater.from(parent.context), container)

    override fun binding() = binding

    val adapter = Adapter()

    // Sum of the amounts of all additional splits
    private val remainingLive = MutableLiveData<BigDecimal>().also { it.value = BigDecimal.ZERO }

    /**
     * Parsed from the inherited value. A null or unparsable value gives zero, so "abc" yields a
     * total of 0.
     */
    private val totalAmount: BigDecimal = value?.let {
        var total = try {
            BigDecimal(it)
        } catch (e: NumberFormatException) {
            null
        }
        total = total ?: BigDecimal.ZERO
        total
    } ?: BigDecimal.ZERO

    val splits = ArrayList<SplitCategoryData>()

    private val remainderData: SplitCategoryData

    init {

        // The first entry is the remainder, the others are the additional splits
        for (i in 1 until element.initialSplits.size) {
            // Entries whose category id matches none of element.categories get a null category.
            val amount = element.initialSplits[i]
            splits.add(
                SplitCategoryData(
                    category = element.categories.firstOrNull { it.id == amount.categoryId },
                    amount = amount.amount
                )
            )
        }

        // Requires initialSplits to have at least one entry; index 0 becomes the remainder and
        // stays out of the adapter's list.
        val mainAmount = element.initialSplits[0]
        remainderData = SplitCategoryData(
            category = element.categories.firstOrNull { it.id == mainAmount.categoryId },
            amount = mainAmount.amount
        )


    }

    private val amountFormat: DecimalFormat = element.displayAmountFormat.let { format ->
        DecimalFormat(NumberPatterns.withDecimals("#,##0", format.dec), DecimalFormatSymbols().apply {
            // Only the first character of each configured separator string is used.
            decimalSeparator = format.decSym[0]
            groupingSeparator = format.grpSym[0]
        }).apply {
            groupingSize = format.grpSize
            // Forces at least format.dec fraction digits, so with dec = 2 a whole amount is still
            // shown with two decimals.
            minimumFractionDigits = format.dec
        }

    }


    override fun onBind() {
        super.onBind()

        binding.setRemainder(remainderData)

        // The list shows only the additional splits; the remainder is bound separately through
        // setRemainder.
        binding.splitList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@AESplitTransactionPresenter.adapter
        }

        updateTotal()

        // Runs on every posted sum. With a total of 100 and splits summing 30, the remainder
        // becomes 70 and is written into remainderData, so collectValues reports it.
        remainingLive.observe(fragment) {
            val remaining = totalAmount - it
            remainderData.amount = remaining
            binding.remainingAmount.setText(amountFormat.format(remaining))
            binding.addButton.visibility = if (canAddSplit()) View.VISIBLE else View.GONE
            updateState(false, null)
        }
        binding.remainingAmount.setText(amountFormat.format(remainderData.amount))

        // Add empty splits until the minimum number of splits is reached
        for (i in 1..(element.minSplits - element.initialSplits.size)) {
            splits.add(
                SplitCategoryData(
                    category = null,
                    amount = null
                )
            )
            adapter.notifyDataSetChanged()
            updateTotal()
        }
    }

    override fun collectValues(target: ElementValues): ElementValues {
        val values = ArrayList<KeyValue>()
        // The remainder is reported under index 0 and the additional splits under 1..n, for
        // example "<resultAmountsKey>#0" and "<resultAmountsKey>#1".
        values.addAll(splitValues(remainderData, 0))
        splits.forEachIndexed { index, data -> values.addAll(splitValues(data, index + 1)) }
        values.forEach { target.put(it.key, it.description) }

        return super.collectValues(target)
    }


    override fun onActionResult(values: KeyValueList) {
        // The index arrives one-based, as sent by the category click listener, so splits[splitId -
        // 1] addresses the row that was tapped.
        val splitId = values.filterIsInstance<RequestParam>().firstOrNull { it.key == "st/splitIndex" }?.value?.toInt()
        val categoryId = values.filterIsInstance<RequestParam>().firstOrNull { it.key == "st/splitCategoryId" }?.value
        val category = element.categories
            .firstOrNull { it.id == categoryId }

        // A missing index, or an id matching no known category, leaves the splits unchanged, but
        // the state is still refreshed below.
        if (splitId != null && category != null) {
            splits[splitId - 1].category = category
            adapter.notifyDataSetChanged()
        }

        updateState(false, null)
    }


    private fun splitValues(data: SplitCategoryData, index: Int): List<KeyValue> {
        return listOf(
            KeyValue(
                "${element.resultCategoryIdsKey}#$index",
                data.category?.id
            ),
            KeyValue(
                "${element.resultAmountsKey}#$index",
                data.amount.toString()
            )
        )
    }

    private fun updateTotal() {
        // Empty amounts count as zero. For example, splits of 20, empty and 15 post 35.
        remainingLive.setValue(splits.fold(BigDecimal(0)) { total, next -> total + (next.amount ?: BigDecimal.ZERO) })
    }

    // Another split is possible only if the remainder can cover two minimum amounts
    private fun canAddSplit(): Boolean {
        val available = totalAmount - remainingLive.value!!
        // The remainder occupies one of the maxSplits slots. With maxSplits 4, three additional
        // splits already block another.
        return available >= BigDecimal(2) * element.minSplitAmount
                && splits.size < element.maxSplits - 1
    }

    private fun canRemoveSplit(): Boolean {
        // Adds one for the remainder entry. With minSplits 2 and one additional split, 2 > 2 is
        // false, so no row can be removed.
        return splits.size + 1 > element.minSplits
    }

    override fun isSelected(): Boolean {
        // Valid only while the split count is in range, the remainder is at least minSplitAmount,
        // and every additional split has a category and an amount of at least minSplitAmount.
        return RangeChecks.isBetween(splits.size, element.minSplits - 1, element.maxSplits, true, true)
                && (totalAmount - (remainingLive.value
            ?: BigDecimal.ZERO)) >= element.minSplitAmount
                && (splits.none { (it.amount ?: BigDecimal.ZERO) < element.minSplitAmount || it.category == null })
    }

    override fun isInteractive(): Boolean {
        return true
    }

    override fun onSet(key: String, value: String?) {
    }

    override fun onError(key: String, value: String?) {
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DataBindingUtil.inflate<SplitItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ts_vac_expandable_split_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int = splits.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val splitAmountData = splits[position]
            // Stored so the holder's listeners act on the row it currently shows.
            holder.splitIndex = position

            splitAmountData.category?.let { category ->
                holder.binding.categoryName.text = category.name
                TextViewCompat.setTextAppearance(holder.binding.categoryName, R.style.rxdb_body2_onSurface)
                IconLoader.bindImage(holder.binding.categoryIcon, category.icon, null, null, false)
            }
                ?: run {
                    holder.binding.categoryName.text = element.newSplitText
                    TextViewCompat.setTextAppearance(holder.binding.categoryName, R.style.rxdb_label_onBackground)
                    holder.binding.categoryIcon.setImageResource(R.drawable.muci_default_account_icon)
                }

            holder.binding.amountInput.apply {
                imeOptions =
                    if (holder.splitIndex == splits.size - 1) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
            }
            holder.binding.amountInput.maxAmount = holder.amountLimit(splitAmountData.amount ?: BigDecimal.ZERO)

            if (splitAmountData.amount != null) {
                holder.binding.amountInput.setAmount(splitAmountData.amount!!)
            } else {
                holder.binding.amountInput.setText("")
            }

            holder.binding.removeButton.visibility =
                if (canRemoveSplit()) View.VISIBLE else View.INVISIBLE
        }

        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            // Hides the keyboard when a row that still holds input focus is recycled.
            if (holder.binding.amountInput.hasFocus()) {
                hideKeyboard(fragment.activity)
            }
        }

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Rows react to sum changes only while attached, and detaching removes the observer
            // again.
            remainingLive.observe(fragment, holder.remainingObserver)
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            remainingLive.removeObserver(holder.remainingObserver)
        }

        inner class ViewHolder(val binding: SplitItemBinding) :
            RecyclerView.ViewHolder(binding.root), AmountInputView.AmountChangeListener {
            var splitIndex: Int = 0

            // Observes the split sum while the item view is attached to the window
            val remainingObserver = Observer<BigDecimal> {
                // Rounds the input's current amount half-up to the input's own decimal count
                // before computing the limit.
                val value = BigDecimal.valueOf(binding.amountInput.amount)
                    .setScale(binding.amountInput.decimals, RoundingMode.HALF_UP)
                binding.amountInput.maxAmount = amountLimit(value)
            }

            init {
                val splitInputView = binding.amountInput
                // Uses extraAmountFormat when it is set, otherwise the display format.
                splitInputView.setFormat(element.extraAmountFormat
                    ?: element.displayAmountFormat)
                splitInputView.amountChangelistener = this@ViewHolder

                binding.removeButton.setOnClickListener {
                    splits.remove(splits[splitIndex])
                    // Rebinds all rows, so splitIndex, imeOptions and the remove buttons match the
                    // shortened list before the sum is recalculated.
                    this@Adapter.notifyDataSetChanged()
                    updateTotal()
                }

                // Opens the category picker for this split
                val categoryClickListener = View.OnClickListener {
                    val index = splitIndex
                    val action = element.changeCategoryAction
                    // Sends a one-based index, which onActionResult converts back.
                    val params = listOf(
                        KeyValue("st/splitIndex", (index + 1).toString()),
                        KeyValue("st/splitCategoryId", splits[index].category?.id)
                    )
                    (action as? ParameterizedAction)?.let { it.parameters = it.parameters.orEmpty().filterNot { p -> params.any { q -> q.key == p.key } } + params }
                    fragment.performAction(action)
                }
                binding.categoryIcon.setOnClickListener(categoryClickListener)
                binding.categoryName.setOnClickListener(categoryClickListener)
            }

            // Largest amount this split may take while the remainder keeps the minimum amount
            fun amountLimit(value: BigDecimal): BigDecimal {
                // This split's own amount is added back because it is already in the posted sum.
                // With a total of 100, a sum of 30 of which this split holds 20, and a minimum of
                // 5, the limit is 20 + 100 - 30 - 5 = 85.
                return ((value + totalAmount) - remainingLive.value!!) - element.minSplitAmount
            }

            override fun onAmountChanged(input: AmountInputView) {
                val currentData = splits[splitIndex]

                currentData.amount = BigDecimal.valueOf(input.amount).setScale(input.decimals, RoundingMode.HALF_UP)
                // An empty input shows no error; a non-empty amount below minSplitAmount shows
                // extraNote.
                if (input.length() != 0) {
                    binding.amountLayout.error =
                        if (currentData.amount!! < element.minSplitAmount) element.extraNote else null
                } else {
                    binding.amountLayout.error = null
                }

                // Posting the new sum updates the remainder, the add button and every attached
                // row's maximum.
                updateTotal()
            }
        }
    }

    /** Listens to the split transaction's list, as its list binding (o.TransactionListBinding) is handed it. */
    interface Listener
}
