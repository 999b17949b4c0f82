/*
 * Copies a collection's elements into a new Object array or a caller-supplied one, without
 * trusting the reported size. Both methods share one loop: write each element, trim if the
 * iterator ends early, and grow by about half if elements remain when the array is full.
 */
package app.collections

object CollectionArrays {

    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var len = size
        var array = arrayOfNulls<Any>(len)
        var index = 0
        while (true) {
            array[index] = iterator.next()
            index++
            if (index < len) {
                if (!iterator.hasNext()) {
                    // Fewer elements than size: trim to the count written, e.g. size 5 with 3
                    // elements gives length 3.
                    array = array.copyOf(index)
                    break
                }
            } else if (!iterator.hasNext()) {
                break
            } else {
                // Grows by about half, e.g. index 10 gives 31 ushr 1 = 15; if that does not exceed
                // index, as after an overflowing multiply, capacity becomes Int.MAX_VALUE - 2, or
                // OutOfMemoryError is thrown once index has reached that limit.
                var newCapacity = ((index * 3) + 1) ushr 1
                if (newCapacity <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                array = array.copyOf(newCapacity)
                len = newCapacity
            }
        }
        return array
    }

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, destination: Array<Any?>): Array<Any?> {
        var array = destination
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        // A destination that is too short is replaced by a new array of its runtime component
        // type, so a String array stays a String array.
        var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var len = result.size
        var index = 0
        while (true) {
            result[index] = iterator.next()
            index++
            if (index < len) {
                if (!iterator.hasNext()) {
                    if (result === array) {
                        // When writing into the caller's array with room left, the slot after the
                        // last element is nulled and that array is returned untrimmed, e.g. length
                        // 5 with 3 elements leaves slot 3 null.
                        result[index] = null
                        return result
                    }
                    result = result.copyOf(index)
                    break
                }
            } else if (!iterator.hasNext()) {
                break
            } else {
                var newCapacity = ((index * 3) + 1) ushr 1
                if (newCapacity <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newCapacity)
                len = newCapacity
            }
        }
        return result
    }
}
