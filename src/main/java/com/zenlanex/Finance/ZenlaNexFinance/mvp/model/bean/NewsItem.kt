/*
 * One news row as read from the feed JSON, with nullable text fields and a read count; it always
 * reports the content view type, 0.
 */
package com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean

import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IMultiItem

class NewsItem(
    val title: String?,
    val author: String?,
    val small_url: String?,
    val pub_time: String?,
    val read_num: Int,
    val url: String?
) : IMultiItem {

    override val itemType: Int
        get() = IMultiItem.ITEM_TYPE_CONTENT
}
