/*
 * A base RecyclerView adapter over a list of IMultiItem. Each position's view type comes from its
 * item's itemType, but every type inflates the same layoutId. Binding goes to the subclass's
 * bindData with the item and its position. The list is held, not copied, so changes made through
 * getDatas show only after the caller notifies the adapter.
 */
package com.zenlanex.Finance.ZenlaNexFinance.view.multiitem

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IMultiItem
import com.zenlanex.Finance.ZenlaNexFinance.view.recyclerview.ViewHolder

/**
 * description:多布局，每项的布局类型取自它的itemType
 */
abstract class CommonMultiItemAdapter<T : IMultiItem>(
    context: Context,
    private val datas: ArrayList<T>,
    private val layoutId: Int
) : RecyclerView.Adapter<ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemViewType(position: Int): Int {
        // A position outside the list throws from ArrayList.
        return datas[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is not used here. With attachToRoot false, RecyclerView adds the view itself,
        // while parent still supplies the layout params.
        return ViewHolder(inflater.inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindData(holder, datas[position], position)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun getDatas(): ArrayList<T> {
        return datas
    }

    fun getInflater(): LayoutInflater {
        return inflater
    }

    abstract fun bindData(holder: ViewHolder, data: T, position: Int)
}
