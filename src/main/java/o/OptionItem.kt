/*
 * Maps a fixed set of integer option ids to display items that pair a drawable, a string resource,
 * the id itself and an ordering value. Callers must go through the companion factory because the
 * constructor is private. The visible flag only decides whether an icon is attached, and ids
 * outside the handled set fail fast.
 */
package o

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * iconRes is nullable because an item may carry no icon; order is not unique across ids, so
 * sorting by it alone leaves ties (ten ids use 1).
 */
class OptionItem private constructor(
    @DrawableRes val iconRes: Int?,
    @StringRes val titleRes: Int,
    val optionId: Int,
    val order: Int,
) {
    companion object {
        /**
         * Each call builds a new item, and with visible false every iconRes comes out null through
         * takeIf; for example, of(1, false) yields the item with title 2131887361, no icon and
         * order 0.
         */
        fun of(optionId: Int, visible: Boolean): OptionItem {
            return when (optionId) {
                0 -> OptionItem(
                    iconRes = R.drawable.ic_prelogin_explore.takeIf { visible },
                    titleRes = 2131887347,
                    optionId = optionId,
                    order = 3
                )
                1 -> OptionItem(
                    iconRes = R.drawable.ic_prelogin_support.takeIf { visible },
                    titleRes = 2131887361,
                    optionId = optionId,
                    order = 0
                )
                // Ids 2, 13 and 14 share the same icon and title and differ only in order (0, 3
                // and 1), so only the id tells them apart.
                2 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_findatmbranches_white.takeIf { visible },
                    titleRes = 2131887350,
                    optionId = optionId,
                    order = 0
                )
                // Ids 3 and 4 reuse one icon but have different titles and orders (4 and 2).
                3 -> OptionItem(
                    iconRes = R.drawable.ic_prelogin_token.takeIf { visible },
                    titleRes = 2131887343,
                    optionId = optionId,
                    order = 4
                )
                4 -> OptionItem(
                    iconRes = R.drawable.ic_prelogin_token.takeIf { visible },
                    titleRes = 2131887346,
                    optionId = optionId,
                    order = 2
                )
                5 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_payments_newbeneficiary_white.takeIf { visible },
                    titleRes = 2131887352,
                    optionId = optionId,
                    order = 1
                )
                6 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_payments_exchangerates_white.takeIf { visible },
                    titleRes = 2131887344,
                    optionId = optionId,
                    order = 0
                )
                7 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_security.takeIf { visible },
                    titleRes = 2131887358,
                    optionId = optionId,
                    order = 5
                )
                9 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_panic.takeIf { visible },
                    titleRes = 2131887501,
                    optionId = optionId,
                    order = 1
                )
                10 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_payments_send_paycode_white.takeIf { visible },
                    titleRes = 2131886476,
                    optionId = optionId,
                    order = 1
                )
                // Ids 11 and 12 never have an icon, whatever visible is.
                11 -> OptionItem(
                    iconRes = null,
                    titleRes = 2131887354,
                    optionId = optionId,
                    order = 3
                )
                12 -> OptionItem(
                    iconRes = null,
                    titleRes = 2131887355,
                    optionId = optionId,
                    order = 1
                )
                13 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_findatmbranches_white.takeIf { visible },
                    titleRes = 2131887350,
                    optionId = optionId,
                    order = 3
                )
                14 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_findatmbranches_white.takeIf { visible },
                    titleRes = 2131887350,
                    optionId = optionId,
                    order = 1
                )
                15 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_usetrete_white.takeIf { visible },
                    titleRes = 2131887362,
                    optionId = optionId,
                    order = 1
                )
                // Id 16 has the highest order of any id, 6.
                16 -> OptionItem(
                    iconRes = R.drawable.ic_actionbar_settings_black.takeIf { visible },
                    titleRes = 2131887359,
                    optionId = optionId,
                    order = 6
                )
                // Ids 18 and 19 share an icon and order 1 and differ only in title.
                18 -> OptionItem(
                    iconRes = R.drawable.ic_actionbar_instantpayment_white.takeIf { visible },
                    titleRes = 2131887348,
                    optionId = optionId,
                    order = 1
                )
                19 -> OptionItem(
                    iconRes = R.drawable.ic_actionbar_instantpayment_white.takeIf { visible },
                    titleRes = 2131887349,
                    optionId = optionId,
                    order = 1
                )
                20 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_prelogin_mcash_white.takeIf { visible },
                    titleRes = 2131887351,
                    optionId = optionId,
                    order = 1
                )
                21 -> OptionItem(
                    iconRes = R.drawable.ic_navigation_payments_ip_generate_active.takeIf { visible },
                    titleRes = 2131887356,
                    optionId = optionId,
                    order = 1
                )
                else -> {
                    // Ids 8 and 17, negative ids and anything above 21 land here and throw
                    // IllegalArgumentException naming the id.
                    throw IllegalArgumentException("Unknown option id: $optionId")
                }
            }
        }
    }
}
