/*
 * Iterates an array in order, with a holding the index of the next element.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

/**
 * Iterator for arrays of object types.
 */
internal class a<T>(private val array: Array<T>) : Iterator<T> {
    private var a = 0

    override fun hasNext(): Boolean {
        return a < array.size
    }

    override fun next(): T {
        try {
            return array[a++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that a stays at size.
            a--
            throw NoSuchElementException(e.message)
        }
    }
}
