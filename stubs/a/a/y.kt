// Stand-in for an outside helper known only by its obfuscated name: wraps a list and runs an
// action on each item in order.
package a.a

class y<T>(private val list: Iterable<T>) {

    fun j(action: (T) -> Unit) {
        list.forEach(action)
    }

    companion object {
        fun <T> e(list: Iterable<T>): y<T> = y(list)
    }
}
