/*
 * Walks the elements of the wrapped t8.c by position. C hands out the indices 0 to size-1 in turn,
 * g0 turns each index into a string tag, and m0 parses that tag back to fetch the element.
 */
package u8

import q8.f_2
import t8.b_2
import t8.i_2

class a0_2(json: b_2, value: t8.c) : c(json, value) {

    private val h: t8.c = value
    /**
     * The size is read once during construction.
     */
    private val i: Int = A0().size
    private var j = -1

    override fun A0(): t8.c {
        return h
    }

    // Returns the array positions in order, then -1 once every element was read.
    override fun C(descriptor: f_2): Int {
        var index = j
        return if (index < i - 1) {
            ++index
            j = index
            index
        } else {
            -1
        }
    }

    override fun g0(descriptor: f_2, index: Int): String = index.toString()

    override fun m0(tag: String): i_2 = A0().get(tag.toInt())
}
