/*
 * Shows a RecyclerView list as optional header items, then the multi-type data items, then
 * optional footer items, all in one position space. getItemViewType maps a position to the header
 * type, the footer type or the data item's own itemType. onCreateViewHolder inflates the layout
 * for that type. onBindViewHolder turns the position into an index within headerData, data or
 * footerData and passes it to the abstract bind hooks or the base adapter. A null header or footer
 * list counts as empty.
 */
package com.zenlanex.Finance.ZenlaNexFinance.view.multiitem

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IFooterItem
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IHeaderItem
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IMultiItem
import com.zenlanex.Finance.ZenlaNexFinance.view.recyclerview.ViewHolder

/**
 * description:多布局+头尾数据
 */
abstract class HeaderFooterMultiAdapter<H : IHeaderItem, T : IMultiItem, F : IFooterItem>(
    var context: Context,
    var headerData: ArrayList<H>?,
    var data: ArrayList<T>,
    var footerData: ArrayList<F>?,
    layoutId: Int
) : CommonMultiItemAdapter<T>(context, data, layoutId) {

    /**
     * 实现多布局时，重写related继承类的getItemType返回自定义的type取值，但是自定义的type不能是itemHeader的值1和itemFootetr的值999
     */
    override fun getItemViewType(position: Int): Int {
        // Example with 2 headers, 3 data items and 1 footer: positions 0 and 1 are headers,
        // positions 2 to 4 map to data indexes 0 to 2, and position 5 is the footer.
        return when (position) {
            in 0..(getHeaderCount() - 1) -> {
                if (getHeaderCount() == 0) {
                    val itemViewType = getDatas()[position - getHeaderCount()].itemType
                    if (itemViewType == IMultiItem.ITEM_TYPE_HEADER || itemViewType == IMultiItem.ITEM_TYPE_FOOTER) {
                        throw IllegalArgumentException("itemType 不能是1和999")
                    }
                    itemViewType
                } else {
                    IMultiItem.ITEM_TYPE_HEADER//可根据需求修改为其它值，但不能与多布局中自定义的itemType相同
                }
            }
            in (getHeaderCount() + getDatas().size)..(getItemCount() - 1) -> {
                IMultiItem.ITEM_TYPE_FOOTER//可根据需求修改为其它值，但不能与多布局中自定义的itemType相同
            }
            else -> {
                // A data item whose type equals the header or footer constant would be sent to the
                // header or footer layout and bind path, so it throws an exception instead.
                val itemViewType = getDatas()[position - getHeaderCount()].itemType
                if (itemViewType == IMultiItem.ITEM_TYPE_HEADER || itemViewType == IMultiItem.ITEM_TYPE_FOOTER) {
                    throw IllegalArgumentException("itemType 不能是1和999")
                }
                itemViewType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            IMultiItem.ITEM_TYPE_HEADER -> {
                // All headers share one layout, and all footers below share another.
                ViewHolder(inflateItemView(getHeaderItemLayout(), parent))
            }
            IMultiItem.ITEM_TYPE_FOOTER -> {
                ViewHolder(inflateItemView(getFooterItemLayout(), parent))
            }
            else -> {
                // Any other type is a data item's own type, so the subclass chooses the layout
                // from it.
                ViewHolder(inflateItemView(getMultiItemLayout(viewType), parent))
            }
        }
    }

    private fun inflateItemView(layoutId: Int, parent: ViewGroup): View {
        return getInflater().inflate(layoutId, parent, false)
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            IMultiItem.ITEM_TYPE_HEADER -> {
                // Headers come first, so the adapter position is already the index into
                // headerData.
                bindHeaderData(holder, headerData!![position], position)
            }
            IMultiItem.ITEM_TYPE_FOOTER -> {
                //尾部数据在footerData中的下标
                val pos = position - getHeaderCount() - getDatas().size
                bindFooterData(holder, footerData!![pos], pos)
            }
            else -> {
                // The base adapter gets the position minus the header count, which is an index
                // into data.
                super.onBindViewHolder(holder, position - getHeaderCount())
            }
        }
    }

    final override fun getItemCount(): Int {
        // The header and footer counts are added to the base count.
        return super.getItemCount() + getHeaderCount() + getFooterCount()
    }


    private fun getHeaderCount(): Int {
        return headerData?.size ?: 0
    }

    private fun getFooterCount(): Int {
        return footerData?.size ?: 0
    }


    @LayoutRes
    abstract fun getHeaderItemLayout(): Int

    @LayoutRes
    abstract fun getFooterItemLayout(): Int

    @LayoutRes
    abstract fun getMultiItemLayout(viewType: Int): Int

    /**
     * Here position is the index within headerData, which is the same as the adapter position.
     */
    abstract fun bindHeaderData(holder: ViewHolder, header: H, position: Int)

    /**
     * Here position is the index within footerData, not the adapter position.
     */
    abstract fun bindFooterData(holder: ViewHolder, footer: F, position: Int)

}
