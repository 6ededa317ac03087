/*
 * Copies a collection into an array by iterating it, coping with a size that changes during the
 * copy. If fewer elements arrive than expected, the array is trimmed to the count read; if more
 * arrive, the array grows by about half each time it fills. toTypedArray follows the usual
 * toArray(T[]) rule of reusing the caller's array when it fits.
 */
package util.collections

fun toArray(collection: Collection<*>): Array<Any?> {
    val size:Int = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator: Iterator<*> = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result:Array<Any?> = arrayOfNulls(size)
    var i:Int = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Growth is ((i*3)+1) ushr 1, so i = 10 gives 15. ushr keeps an overflowed product
            // positive, and any result not above i jumps to the cap.
            var newSize = (i * 3) + 1 ushr 1
            if (newSize <= i) {
                // overflow - just make a big array and be done with it
                newSize = 2147483645
                if (i >= newSize) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) return result.copyOf(i)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> toTypedArray(collection: Collection<T?>, array: Array<T?>): Array<T?> {
    when (collection.size) {
        0 -> {
            if (array.size > 0) array[0] = null
            return array
        }
    }
    val iterator: Iterator<T?> = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    val size: Int = collection.size
    var result: Array<T?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
    var i:Int = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (i * 3) + 1 ushr 1
            if (newSize <= i) {
                // overflow - just make a big array and be done with it
                newSize = 2147483645
                if (i >= newSize) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's array is reused, the slot after the last element is set to null.
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
val EMPTY_ARRAY = arrayOfNulls<Any>(0)
