/*
 * Checks two EditText input watchers for amounts by putting a string into a real EditText and
 * reading back what the watcher left. check runs one shared set of cases. A digit past the integer
 * limit is dropped, and decimals stop at two places. A leading zero may only be followed by a
 * point; anything else leaves just 0. A lone point becomes 0.
 */
package com.app.util.text

import android.text.TextWatcher
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextWatchersTest {

    /**
     * setText hands the watcher the whole string in one change, like a paste rather than
     * key-by-key typing.
     */
    private fun typed(watcher: EditText.() -> TextWatcher, text: String): String {
        val editText = EditText(RuntimeEnvironment.getApplication())
        // watcher is an extension lambda, so it can build its watcher for this very EditText.
        editText.addTextChangedListener(editText.watcher())
        editText.setText(text)
        return editText.text.toString()
    }

    private fun check(watcher: EditText.() -> TextWatcher, longest: String) {
        assertEquals(longest, typed(watcher, longest + "7"))
        assertEquals("$longest.5", typed(watcher, longest + "7.5"))
        assertEquals("12.34", typed(watcher, "12.345"))
        assertEquals("0", typed(watcher, "05"))
        assertEquals("0", typed(watcher, "0$longest"))
        assertEquals("0", typed(watcher, "0$longest.5"))
        assertEquals("0", typed(watcher, "00.123"))
        assertEquals("0.5", typed(watcher, "0.5"))
        assertEquals("0.", typed(watcher, "."))
    }

    /**
     * Nine integer digits are kept, so a tenth is dropped.
     */
    @Test
    fun digitalStandardsKeepsNineDigitsAndTwoDecimals() = check({ digitalStandardsTextWatcher }, "123456789")

    /**
     * Six integer digits are kept, so a seventh is dropped.
     */
    @Test
    fun editPriceKeepsSixDigitsAndTwoDecimals() = check({ editPriceTextWatcher }, "123456")
}
