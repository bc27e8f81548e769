/*
 * Gives each list item a view type, with 1 and 999 set aside for header and footer rows.
 */
package com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base

interface IMultiItem {
    val itemType: Int

    companion object {
        const val ITEM_TYPE_CONTENT = 0
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_FOOTER = 999
    }
}
