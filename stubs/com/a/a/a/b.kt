// Stand-in for an outside helper known only by its obfuscated name: a count as decimal text.
package com.a.a.a

object b {
    fun a(count: Int): String = count.toString()
}
