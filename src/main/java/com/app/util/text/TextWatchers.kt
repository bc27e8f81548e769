/*
 * Two EditText extension properties each build a new TextWatcher that rewrites the field as the
 * user types, so it reads as a decimal amount. The integer part is capped at 9 or 6 digits and the
 * fraction at two digits, a zero may not lead another digit, and a bare leading point gets a zero
 * prefix. onTextChanged applies these rules in turn to a local copy s, calling setText after each
 * change, while afterTextChanged handles the leading point. Each setText fires the attached
 * watchers again, so the rules re-run on the rewritten text.
 */
package com.app.util.text

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// Limits the integer part to 9 digits and the fraction to 2 digits
val EditText.digitalStandardsTextWatcher: TextWatcher
    get() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
            var s = str.toString()

            if (s.contains(".")) {
                if (s.indexOf(".") > 9) {
                    // The integer digits are cut at 9 and the fraction is kept, e.g.
                    // "1234567890.5" (point at index 10) becomes "123456789" + ".5"; the cursor
                    // lands just before the point.
                    s = "" + s.subSequence(0, 9) + "" + s.substring(s.indexOf("."))
                    setText(s)
                    setSelection(minOf(9, text.length))
                }
            } else if (s.length > 9) {
                s = s.subSequence(0, 9).toString()
                setText(s)
                setSelection(minOf(9, text.length))
            }

            if (s.contains(".")) {
                // This counts digits after the point: "12.345" gives 6 - 1 - 2 = 3 > 2, so it is
                // cut at indexOf + 3 to "12.34".
                if ((s.length - 1 - s.indexOf(".")) > 2) {
                    s = s.subSequence(0, s.indexOf(".") + 3).toString()
                    setText(s)
                    setSelection(minOf(s.length, text.length))
                }
            }

            // A leading zero may only be followed by the decimal point
            if (s.startsWith("0")) {
                if (s.trim().length > 1) {
                    // This reads the character after the zero: "05" is reset to "0", but "0.5" is
                    // kept.
                    val s1 = s.substring(1, 2)
                    if (s1 != ".") {
                        setText(s.subSequence(0, 1))
                        setSelection(1)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable?) {
            // Prefix a leading decimal point with zero
            if (text.trim().isNotEmpty() && text.trim()
                    .subSequence(0, 1).toString() == "."
            ) {
                // ".5" becomes "0.5" and the cursor moves to the end.
                setText("0${text.trim()}")
                setSelection(text.length)
            }
        }
    }

// Limits the integer part to 6 digits and the fraction to 2 digits
val EditText.editPriceTextWatcher: TextWatcher
    get() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
            var s = str.toString()

            if (s.contains(".")) {
                if (s.indexOf(".") > 6) {
                    // Same cut as the 9-digit watcher at 6 digits: "1234567.8" becomes "123456.8".
                    s = "" + s.subSequence(0, 6) + "" + s.substring(s.indexOf("."))
                    setText(s)
                    setSelection(minOf(6, text.length))
                }
            } else if (s.length > 6) {
                s = s.subSequence(0, 6).toString()
                setText(s)
                setSelection(minOf(6, text.length))
            }

            if (s.contains(".")) {
                if ((s.length - 1 - s.indexOf(".")) > 2) {
                    // This keeps at most two fraction digits, as in the 9-digit watcher.
                    s = s.subSequence(0, s.indexOf(".") + 3).toString()
                    setText(s)
                    setSelection(minOf(s.length, text.length))
                }
            }

            // A leading zero may only be followed by the decimal point
            if (s.startsWith("0")) {
                if (s.trim().length > 1) {
                    val s1 = s.substring(1, 2)

                    if (s1 != ".") {
                        setText(s.subSequence(0, 1))
                        setSelection(1)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable?) {
            // Prefix a leading decimal point with zero
            if (text.trim().isNotEmpty() && text.trim()
                    .subSequence(0, 1).toString() == "."
            ) {
                // A leading point is prefixed with zero here too, e.g. ".25" becomes "0.25".
                setText("0${text.trim()}")
                setSelection(text.length)
            }
        }
    }
