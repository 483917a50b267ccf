/*
 * Turns a scanned order string into review rows for a confirmation screen, wrapped in a
 * ValidationResult subtype that tells the caller which format was recognized. validateOrder first
 * tries three fixed login and signing formats. Otherwise it treats the string as a ';'-separated
 * batch of pay and non-pay orders, and every piece must match one of the two. Fields are read by
 * splitting on '|' and indexing with the index properties, so a subclass that changes
 * payOrderPattern must keep those indices in step. buildItems renders one order either as flat
 * detailed rows or as a summary group whose children are that same order's detailed rows.
 */
package o

import android.content.res.Resources
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

open class OrderValidator {

    /**
     * A pay order has PAY in field 1, an amount with exactly two decimals in field 6, a
     * three-letter uppercase code in field 7, a dd.MM.yyyy date or nothing in field 8, and a flag
     * last; e.g. "XOrder|PAY|a|b|c|d|12.50|EUR||ref|N" matches, with fields 0 to 10.
     */
    protected var payOrderPattern = ".*Order.*\\|.*PAY.*\\|.*\\|.*\\|.*\\|.*\\|[0-9]+\\.[0-9]{2}\\|[A-Z]{3}\\|([0-9]{2}\\.[0-9]{2}\\.[0-9]{4}|)\\|.*\\|[Y|N]"
    /**
     * Non-pay orders carry a name in field 3 and a value in field 4, matching the shape of the
     * non-pay regex in validateOrder.
     */
    private val nonPayNameIndex = 3
    private val nonPayValueIndex = 4

    /**
     * These positions follow the field layout of payOrderPattern after splitting on '|'; being
     * protected vars lets a subclass shift them together with the pattern.
     */
    protected var customerIndex = 4
    private val titleIndex = 3
    protected var itemIndex = 5
    protected var amountIndex = 6
    protected var currencyIndex = 7
    protected var dateIndex = 8
    protected var referenceIndex = 9
    protected var payFlagIndex = 10

    fun validateOrder(order: String, resources: Resources): ValidationResult {
        // LOGINIBN format: field 2 is the username, and the string must end with a date and time;
        // only the username is taken from the string, and the other rows are fixed text.
        if (Regex(".*Order.*\\|.*LOGINIBN\\|[0-9]{2}\\.[0-9]{2}\\.[0-9]{4} [0-9]{1,2}:[0-9]{2}:[0-9]{2}").matches(order)) {
            val data = order.split("|")
            val response = mutableListOf<ReviewState.Item>()
            response.add(ReviewState.Entry(resources.getString(R.string.review_service), resources.getString(R.string.review_ibk), false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_type), "Online Banking", false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_username), data[2], false, null))
            response.add(ReviewState.Action(resources.getString(R.string.review_button_confirm), resources.getString(R.string.review_qr_legal)))
            return ValidationResult.ValidationResultLogin(response)
        } else if (Regex("SOrder1\\|SIGNDBN\\|.*\\|.*\\|.*\\|.*\\|.*\\|.*").matches(order)) {
            val data = order.split("|")
            val response = mutableListOf<ReviewState.Item>()
            response.add(ReviewState.Entry(resources.getString(R.string.review_service), data[3], false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_type), resources.getString(R.string.review_dbn), false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_dbn_iban), data[2], false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_dbn_amount), data[4], false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_dbn_currency), data[5], false, null))
            val date: String = data[6]
            // The date row is shown only when field 6 is non-empty; e.g.
            // "SOrder1|SIGNDBN|i|s|1|c||u" yields no date row.
            if (date.isNotEmpty()) {
                response.add(ReviewState.Entry(resources.getString(R.string.review_dbn_date), date, false, null))
            }
            response.add(ReviewState.Entry(resources.getString(R.string.review_username), data[7], false, null))
            response.add(ReviewState.Action(resources.getString(R.string.review_button_confirm), resources.getString(R.string.review_qr_legal)))
            return ValidationResult.ValidationResultSignDBN(response)
        } else if (Regex("SOrder1\\|LOGINDBN\\|.*\\|.*\\|.*").matches(order)) {
            val data = order.split("|")
            val response = mutableListOf<ReviewState.Item>()
            response.add(ReviewState.Entry(resources.getString(R.string.review_service), resources.getString(R.string.review_ibk), false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_type), resources.getString(R.string.review_dbn), false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_dbn_amount), data[3], false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_dbn_currency), data[4], false, null))
            response.add(ReviewState.Entry(resources.getString(R.string.review_username), data[2], false, null))
            response.add(ReviewState.Action(resources.getString(R.string.review_button_confirm), resources.getString(R.string.review_qr_legal)))
            return ValidationResult.ValidationResultLoginDBN(response)
        } else {
            val payRegex = Regex(payOrderPattern)
            // A non-pay order has NONPAY in field 1 and ends in a dd.MM.yyyy date or an empty
            // field.
            val nonPayRegex = Regex(".*Order.*\\|.*NONPAY.*\\|.*\\|.*\\|([0-9]{2}\\.[0-9]{2}\\.[0-9]{4}|)")
            // Every order in the batch must be either a pay or a non-pay order
            return if (order.split(";").all { payRegex.matches(it) || nonPayRegex.matches(it) }) {
                val orders = order.split(";")
                if (orders.size > 1) { /* Multi-order */
                    // The partition keeps the original relative order within each group, so pay
                    // orders come first and the non-pay orders follow under their own header.
                    val (payOrders, nonPayOrders) = orders.partition { payRegex.matches(it) }
                    val sumByCurrency = mutableMapOf<String, BigDecimal>()
                    val payItems = payOrders.flatMap { order ->
                        val sum = try {
                            // An amount that BigDecimal cannot parse counts as zero in the total,
                            // but the order's rows are still built.
                            BigDecimal(order.split("|")[amountIndex])
                        } catch (e: Exception) {
                            BigDecimal(0)
                        }

                        val currency = order.split("|")[currencyIndex]

                        // Sums are kept per currency; e.g. 10.00 EUR and 5.50 EUR give 15.50 EUR,
                        // and a separate USD order starts its own entry.
                        sumByCurrency[currency]?.let {
                            sumByCurrency[currency] = sum + it
                        } ?: run {
                            sumByCurrency[currency] = sum
                        }

                        buildItems(order, false, resources)
                    }.toMutableList()


                    val numNonPay = nonPayOrders.size
                    if (numNonPay > 0) {
                        // Singular header text for exactly one non-pay order, plural for two or
                        // more.
                        payItems.add(ReviewState.Header(resources.getString(if (numNonPay == 1) R.string.qr_non_pay_transfer else R.string.qr_non_pay_transfers)))
                        payItems.addAll(nonPayOrders.flatMap { buildItems(it, false, resources) })
                    }

                    // Zero totals are dropped, and the rest are joined in first-seen currency
                    // order (mutableMapOf keeps insertion order); e.g. "15.50 EUR" plus the
                    // separator plus "3.00 USD".
                    val sumValues =
                        sumByCurrency.entries.mapNotNull { if (it.value > BigDecimal.ZERO) "${it.value} ${it.key}" else null }
                            .joinToString(resources.getString(R.string.qr_multi_order_total_separator, "", ""))
                    // With no positive total, for example when every amount was zero, no total row
                    // is added.
                    if (sumValues.isNotEmpty()) {
                        payItems.add(
                            ReviewState.Entry(
                                resources.getString(R.string.qr_multi_order_total),
                                sumValues,
                                false,
                                null
                            )
                        )
                    }
                    // numberOfOrders counts pay and non-pay orders together.
                    ValidationResult.ValidationResultOrderList(payItems, orders.size, "online:token:qr:order+review+data", "online:token:qr:order+review+data:cta+generate+token", "online:token:qr:order+review+data:cta+reject")
                } else { /* Single order */
                    val analyticsPage: String
                    val analyticsNext: String
                    val analyticsReject: String
                    // Only a single pay order uses the review+data analytics names; a single
                    // non-pay order uses the same names as a batch.
                    if (payRegex.matches(order)) {
                        analyticsPage = "online:token:qr:review+data"
                        analyticsNext = "online:token:qr:review+data:cta+generate+token"
                        analyticsReject = "online:token:qr:review+data:cta+reject"
                    } else {
                        analyticsPage =  "online:token:qr:order+review+data"
                        analyticsNext = "online:token:qr:order+review+data:cta+generate+token"
                        analyticsReject = "online:token:qr:order+review+data:cta+reject"
                    }
                    // A lone order is built in detailed mode, so it gets flat rows with no date
                    // header or collapsible group.
                    ValidationResult.ValidationResultReview(buildItems(order, true, resources), analyticsPage, analyticsNext, analyticsReject)
                }
            } else {
                ValidationResult.Invalid()
            }
        }
    }

    /**
     * Callers branch on the subtype; only Review and OrderList carry analytics names, and Invalid
     * carries no data.
     */
    sealed class ValidationResult {
        data class ValidationResultLogin(val data: List<ReviewState.Item>) : ValidationResult()
        data class ValidationResultReview(val data: List<ReviewState.Item>, val analyticsPageName: String?, val analyticsNextButtonName: String?, val analyticsRejectButtonName: String?) : ValidationResult()
        data class ValidationResultLoginDBN(val data: List<ReviewState.Item>) : ValidationResult()
        data class ValidationResultSignDBN(val data: List<ReviewState.Item>) : ValidationResult()
        data class ValidationResultOrderList(val data: List<ReviewState.Item>, val numberOfOrders: Int, val analyticsPageName: String?, val analyticsNextButtonName: String?, val analyticsRejectButtonName: String?,) : ValidationResult()
        data class ValidationResultNIA(
            val data: List<ReviewState.Item>,
        ) : ValidationResult()
        class Invalid : ValidationResult()
    }

    companion object {
        // Entries without a value are skipped unless showEmpty is set
        private fun MutableList<ReviewState.Item>.addItem(
            title: String,
            value: String? = null,
            valueGroup: Boolean = false,
            children: List<ReviewState.Item>? = null,
            showEmpty: Boolean = false
        ) {
            // An entry is dropped when its value is null or empty, unless showEmpty forces it in.
            if (showEmpty || !value.isNullOrEmpty()) {
                add(
                    ReviewState.Entry(
                        title,
                        value,
                        valueGroup,
                        children
                    )
                )
            }
        }
    }

    /**
     * Builds rows for one order, re-checking whether it is a pay order. Summary mode recurses
     * exactly once into detailed mode for the children, and detailed mode never recurses.
     */
    private fun buildItems(
        order: String,
        detailed: Boolean,
        resources: Resources,
    ): List<ReviewState.Item> {
        val data = order.split("|")
        val items = mutableListOf<ReviewState.Item>()
        val payRegex = Regex(payOrderPattern)
        if (payRegex.matches(order)) {
            if (detailed) {
                items.addItem(
                    resources.getString(R.string.review_beneficiary),
                    if (data[payFlagIndex] == "Y") {
                        resources.getString(
                            R.string.review_transfer_to_registered_ibans,
                            data[titleIndex]
                        )
                    } else {
                        data[titleIndex]
                    }
                )
                items.addItem(resources.getString(R.string.review_iban), data[customerIndex])
                // Field 9 fills the message row and field 5 the reference row.
                items.addItem(resources.getString(R.string.review_message), data[referenceIndex])
                items.addItem(resources.getString(R.string.review_reference), data[itemIndex])
                items.addItem(
                    resources.getString(R.string.review_amount),
                    "${data[amountIndex]} ${data[currencyIndex]}"
                )
                items.addItem(resources.getString(R.string.review_date), data[dateIndex])
            } else {
                // Reformats a dd.MM.yyyy date into "dd. MMMM" with the month name upper-cased in
                // the default locale; an empty or unparsable date field makes the catch return an
                // empty string.
                val date = try {
                    val inFormat = SimpleDateFormat("dd.MM.yyyy")
                    val parsed = inFormat.parse(data[dateIndex])
                    val outFormat = SimpleDateFormat("dd. MMMM")
                    parsed?.let { outFormat.format(it).uppercase(Locale.getDefault()) }
                } catch (e: Exception) {
                    ""
                }
                // A header is added whenever date is non-null, including the empty string from the
                // catch.
                date?.let { items.add(ReviewState.Header(it)) }
                // The summary group uses the title field as its label and amount plus currency as
                // its value, and nests the detailed rows of the same order as children.
                items.addItem(
                    data[titleIndex],
                    "${data[amountIndex]} ${data[currencyIndex]}",
                    valueGroup = true,
                    children = buildItems(order, true, resources)
                )
                // IBAN and reference also appear next to the group, so they stay visible without
                // opening the children.
                items.addItem(resources.getString(R.string.review_iban), data[customerIndex])
                items.addItem(resources.getString(R.string.review_reference), data[itemIndex])
            }
        } else {
            if (detailed) {
                items.addItem(
                    resources.getString(R.string.review_non_pay_name),
                    data[nonPayNameIndex]
                )
                items.addItem(
                    resources.getString(R.string.review_non_pay_value),
                    data[nonPayValueIndex]
                )
            } else {
                // The non-pay group has no value of its own, so showEmpty is needed to keep the
                // entry that holds the children.
                items.addItem(
                    data[nonPayNameIndex],
                    valueGroup = true,
                    children = buildItems(order, true, resources),
                    showEmpty = true
                )
            }
        }
        return items
    }
}
