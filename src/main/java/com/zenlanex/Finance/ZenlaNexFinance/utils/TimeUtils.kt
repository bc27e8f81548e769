package com.zenlanex.Finance.ZenlaNexFinance.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; null when the date can't be read.
     */
    fun convertDate(date: String?): String? {
        if (date == null) return null
        return try {
            // parse(String) ignores trailing text; input without the time part throws and gives
            // null.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date)
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
        } catch (e: ParseException) {
            null
        }
    }
}
