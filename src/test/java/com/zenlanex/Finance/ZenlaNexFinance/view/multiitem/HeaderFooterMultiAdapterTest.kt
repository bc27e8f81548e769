/*
 * Checks HeaderFooterMultiAdapter's position layout with two headers, the data and two footers,
 * all sharing one plain list layout. Each bind callback records its kind and the position it was
 * given. This shows that positions restart per section: data and footers count from 0, not from
 * the adapter position.
 */
package com.zenlanex.Finance.ZenlaNexFinance.view.multiitem

import android.widget.FrameLayout
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IFooterItem
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IHeaderItem
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IMultiItem
import com.zenlanex.Finance.ZenlaNexFinance.view.recyclerview.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderFooterMultiAdapterTest {

    private class Item(override val itemType: Int) : IMultiItem
    private class Header : IHeaderItem
    private class Footer : IFooterItem

    private val layout = android.R.layout.simple_list_item_1
    private val footers = arrayListOf(Footer(), Footer())
    /**
     * The bind callbacks fill this in bind order.
     */
    private val bound = ArrayList<String>()

    private inner class Adapter(data: ArrayList<Item>) : HeaderFooterMultiAdapter<Header, Item, Footer>(
        RuntimeEnvironment.getApplication(), arrayListOf(Header(), Header()), data, footers, layout
    ) {
        override fun getHeaderItemLayout() = layout
        override fun getFooterItemLayout() = layout
        override fun getMultiItemLayout(viewType: Int) = layout
        override fun bindData(holder: ViewHolder, data: Item, position: Int) {
            bound += "data $position"
        }

        override fun bindHeaderData(holder: ViewHolder, header: Header, position: Int) {
            bound += "header $position"
        }

        override fun bindFooterData(holder: ViewHolder, footer: Footer, position: Int) {
            // indexOf shows which footer object came with the position. The two Footer instances
            // differ by identity, so a match proves the object and the position agree.
            bound += "footer $position ${footers.indexOf(footer)}"
        }
    }

    @Test
    fun headersThenDataThenFootersEachBoundWithItsOwnIndex() {
        val adapter = Adapter(arrayListOf(Item(0), Item(7)))
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        // Headers report 1 and footers 999. Data items report their own itemType, so 7 passes
        // through unchanged.
        assertEquals(listOf(1, 1, 0, 7, 999, 999), types)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // createViewHolder and bindViewHolder are RecyclerView's public wrappers that call
        // onCreateViewHolder and onBindViewHolder.
        types.forEachIndexed { i, type -> adapter.bindViewHolder(adapter.createViewHolder(parent, type), i) }
        assertEquals(listOf("header 0", "header 1", "data 0", "data 1", "footer 0 0", "footer 1 1"), bound)
    }

    @Test
    fun refusesDataWithTheHeaderOrFooterType() {
        for (type in listOf(1, 999)) {
            // Position 2 is the first data row. A data item typed 1 or 999 would clash with header
            // or footer rows, and the test expects IllegalArgumentException for it.
            assertThrows(IllegalArgumentException::class.java) { Adapter(arrayListOf(Item(type))).getItemViewType(2) }
        }
    }
}
