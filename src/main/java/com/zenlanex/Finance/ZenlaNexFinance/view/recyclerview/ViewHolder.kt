/*
 * A row holder that finds views by id on the row and adds helpers for setting text and for clicks
 * on the whole row.
 */
package com.zenlanex.Finance.ZenlaNexFinance.view.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Nothing is cached, so each call searches the row's view tree again. The caller's T decides
     * the cast.
     */
    fun <T : View> getView(id: Int): T {
        return itemView.findViewById(id)
    }

    fun setText(id: Int, text: CharSequence?) {
        getView<TextView>(id).text = text
    }

    /**
     * A click anywhere on the row.
     */
    fun setOnItemClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }
}
