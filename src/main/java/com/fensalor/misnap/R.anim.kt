package com.fensalor.misnap

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import org.joda.time.DateTimeField
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException

/**
 * Null-aware equality, overflow-checked long arithmetic, Joda field bounds checks, and Parcel
 * writers. Each written field starts with a header int holding its id.
 */
object DateTimeUtils {
    /**
     * Writes an object header with the fixed object field ID and returns the position
     * right after the length placeholder.
     */
    fun beginObjectHeader(parcel: Parcel): Int {
        // Uses 20293 as the fixed field id. The returned position must be passed to
        // finishObjectHeader.
        return beginFieldHeader(parcel, 20293)
    }

    /**
     * Two nulls are equal through the identity check. A single null gives false without calling
     * equals.
     */
    fun equals(obj1: Any?, obj2: Any?): Boolean {
        if (obj1 === obj2) {
            return true
        } else if (obj1 == null || obj2 == null) {
            return false
        }
        return obj1 == obj2
    }

    /**
     * Backfills the length of an object started with [beginObjectHeader].
     */
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        finishFieldHeader(parcel, start)
    }

    /**
     * Whether the descriptor is a companion object whose outer class is one of the
     * classes with a mapped intrinsic companion.
     */
    fun isMappedIntrinsicCompanionObject(descriptor: ClassDescriptor): Boolean {
        // classId may be null. Then outerClassId is null, and contains is checked against null.
        if (DescriptorUtils.isCompanionObject(descriptor)) {
            val classIds = CompanionObjectMapping.INSTANCE.classIds
            val classId = DescriptorUtilsKt.getClassId(descriptor)
            if (classIds.contains(classId?.outerClassId)) {
                return true
            }
        }
        return false
    }

    /**
     * Overflow safe add method.
     *
     * @return sum of minuendMillis and subtrahendMillis
     */
    @Throws(ArithmeticException::class)
    fun safeAdd(minuendMillis: Long, subtrahendMillis: Long): Long {
        val sum = minuendMillis + subtrahendMillis
        // Overflow can only happen when both operands share a sign, and it shows as a sum of the
        // other sign. Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
        if ((minuendMillis xor sum) < 0L && (minuendMillis xor subtrahendMillis) >= 0L) throw ArithmeticException(
            "The calculation caused an overflow: "
                    + minuendMillis + " + " + subtrahendMillis
        )
        return sum
    }

    /**
     * Overflow safe multiplication method.
     *
     * @return product of multiplicand and multiplier
     */
    @Throws(ArithmeticException::class)
    fun safeMultiply(multiplier: Int, multiplicand: Long): Long {
        // 1 and 0 skip the multiply. -1 is special because negating Long.MIN_VALUE gives
        // Long.MIN_VALUE again.
        when (multiplier) {
            1 -> return multiplicand
            0 -> return 0L
            -1 -> {
                if (multiplicand == Long.MIN_VALUE) {
                    throw ArithmeticException(
                        ("Multiplication overflows a long: "
                                + multiplicand + " * " + multiplier)
                    )
                }
                return -multiplicand
            }
        }

        val result = multiplicand * multiplier
        // Dividing back detects wraparound. This relies on 0 and -1 being handled above. Example:
        // 2 * 2^62 wraps to -2^63, and -2^63 / 2 = -2^62, not 2^62, so it throws.
        if (result / multiplier != multiplicand) {
            throw ArithmeticException(
                ("Multiplication overflows a long: "
                        + multiplicand + " * " + multiplier)
            )
        }
        return result
    }

    /**
     * Overflow safe subtract method.
     *
     * @return difference of minuendMillis and subtrahendMillis
     */
    @Throws(ArithmeticException::class)
    fun safeSubtract(minuendMillis: Long, subtrahendMillis: Long): Long {
        val difference = minuendMillis - subtrahendMillis
        // Subtraction overflows only when the operands differ in sign and the result's sign
        // differs from the minuend. Example: Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and
        // throws.
        if ((minuendMillis xor difference) < 0L && (minuendMillis xor subtrahendMillis) < 0L) {
            throw ArithmeticException(
                "The calculation caused an overflow: "
                        + minuendMillis + " - " + subtrahendMillis
            )
        }
        return difference
    }

    /**
     * Converts a Long to Int, but throws an exception if information is lost in the conversion.
     *
     * @return the value as a Int
     */
    @Throws(ArithmeticException::class)
    fun safeToInt(value: Long): Int {
        // Both ends are inclusive. Example: 2147483647L passes, while 2147483648L throws.
        if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
            return value.toInt()
        }
        throw ArithmeticException("Value cannot fit in an int: $value")
    }

    /**
     * Verifies if a value is within the given range, throwing an
     * IllegalFieldValueException if necessary.
     *
     * @param fieldId the field
     * @param value   the value to verify
     * @param lowerBound the lower bound allowed for value
     * @param upperBound the upper bound allowed for value
     */
    fun verifyValueBounds(fieldId: DateTimeField, value: Int, lowerBound: Int, upperBound: Int) {
        // Both bounds are inclusive. The overload taking a DateTimeFieldType applies the same
        // rule.
        if (value !in lowerBound..upperBound) {
            throw IllegalFieldValueException(fieldId.type, value, lowerBound, upperBound)
        }
    }

    /**
     * Utility method for writing `boolean` extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeBoolean(parcel: Parcel, fieldId: Int, value: Boolean) {
        // Fixed-size fields write no separate length int. The byte length, 4 here, sits in the
        // upper 16 bits of the header.
        writeFieldHeader(parcel, fieldId, 4)
        // A boolean is stored as the int 1 or 0.
        parcel.writeInt(if (value) 1 else 0)
    }

    /**
     * Utility method for writing Bundle extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeBundle(parcel: Parcel, fieldId: Int, value: Bundle?) {
        // A null value writes nothing, not even a header, so the field is absent from the parcel.
        // The other nullable writers follow the same rule.
        value?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeBundle(value)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing Byte extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeByte(parcel: Parcel, fieldId: Int, value: Byte) {
        writeFieldHeader(parcel, fieldId, 4)
        // A byte is widened to a full int, matching the 4-byte length in its header.
        parcel.writeInt(value.toInt())
    }

    /**
     * Utility method for writing byte[] extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param values    field value (can be null)
     */
    fun writeByteArray(parcel: Parcel, fieldId: Int, values: ByteArray?) {
        values?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeByteArray(values)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing byte[][] extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param inputs    field value (can be null)
     */
    fun writeByteArrayArray(parcel: Parcel, fieldId: Int, inputs: Array<ByteArray>?) {
        inputs?.let {
            val start = beginFieldHeader(parcel, fieldId)
            // Writes the element count first, then each inner array in order.
            val N = inputs.size
            parcel.writeInt(N)
            for (i in 0 until N) {
                parcel.writeByteArray(inputs[i])
            }
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing Double extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeDouble(parcel: Parcel, fieldId: Int, value: Double) {
        writeFieldHeader(parcel, fieldId, 8)
        parcel.writeDouble(value)
    }

    /**
     * Utility method for writing Float extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeFloat(parcel: Parcel, fieldId: Int, value: Float) {
        writeFieldHeader(parcel, fieldId, 4)
        parcel.writeFloat(value)
    }

    /**
     * Utility method for writing IBinder extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeIBinder(parcel: Parcel, fieldId: Int, value: IBinder?) {
        value?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeStrongBinder(value)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing Int extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeInt(parcel: Parcel, fieldId: Int, value: Int) {
        writeFieldHeader(parcel, fieldId, 4)
        parcel.writeInt(value)
    }

    /**
     * Utility method for writing int[] extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param inputs    field value (can be null)
     */
    fun writeIntArray(parcel: Parcel, fieldId: Int, inputs: IntArray?) {
        inputs?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeIntArray(inputs)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing Long extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     */
    fun writeLong(parcel: Parcel, fieldId: Int, value: Long) {
        writeFieldHeader(parcel, fieldId, 8)
        parcel.writeLong(value)
    }

    /**
     * Utility method for writing Parcelable extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value
     * @param parcelableFlags  Additional flags about how the object should be written.
     */
    fun writeParcelable(
        parcel: Parcel, fieldId: Int, value: Parcelable?,
        parcelableFlags: Int
    ) {
        value?.let {
            val start = beginFieldHeader(parcel, fieldId)
            value.writeToParcel(parcel, parcelableFlags)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing String extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value (can be null)
     */
    fun writeString(parcel: Parcel, fieldId: Int, value: String?) {
        value?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeString(value)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing String[] extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param inputs    field value (can be null)
     */
    fun writeStringArray(parcel: Parcel, fieldId: Int, inputs: Array<String>?) {
        inputs?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeStringArray(inputs)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing ArrayList of String extended parcelable field to the given parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value (can be null)
     */
    fun writeStringList(parcel: Parcel, fieldId: Int, value: List<String>?) {
        value?.let {
            val start = beginFieldHeader(parcel, fieldId)
            parcel.writeStringList(value)
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing TypedArray extended parcelable field to the given parcel.
     *
     * @param parcel          the parcel to which to write this field
     * @param fieldId         the field ID for this field
     * @param values          field value (can be null)
     * @param parcelableFlags Additional flags about how the objects should be written.
     */
    fun writeTypedArray(parcel: Parcel, fieldId: Int, values: Array<out Parcelable?>?, parcelableFlags: Int) {
        values?.let {
            val start = beginFieldHeader(parcel, fieldId)
            val N = values.size
            parcel.writeInt(N)
            for (i in 0 until N) {
                val parcelable = values[i]
                // A null element is a single 0 int. A non-null element is written with a length
                // prefix.
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, parcelable, parcelableFlags)
                }
            }
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Utility method for writing `ArrayList<TypedArray>` extended parcelable field to the given
     * parcel.
     *
     * @param parcel    the parcel to which to write this field
     * @param fieldId   the field ID for this field
     * @param value     field value (can be null)
     */
    fun writeTypedList(parcel: Parcel, fieldId: Int, value: List<Parcelable?>?) {
        value?.let {
            val start = beginFieldHeader(parcel, fieldId)
            val N = value.size
            parcel.writeInt(N)
            for (i in 0 until N) {
                val parcelable: Parcelable? = value[i]

                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Elements are always written with flags 0, unlike writeTypedArray, which
                    // passes its caller's flags.
                    writeSizedParcelable(parcel, parcelable, 0)
                }
            }
            finishFieldHeader(parcel, start)
        }
    }

    /**
     * Write a field header and a placeholder for the length of a Bundle, Parcel or array,
     * returns the position right after the length placeholder.
     */
    private fun beginFieldHeader(parcel: Parcel, fieldId: Int) : Int {
        // The all-ones upper 16 bits mark an extended header. The mask keeps only the low 16 bits
        // of fieldId. The zero written next is the length placeholder.
        parcel.writeInt(HEADER_TYPE_EXTENDED_FIELD or (fieldId and HEADER_FIELD_ID_MASK))
        parcel.writeInt(0)
        // The returned position is where the payload starts. finishFieldHeader needs it to locate
        // the placeholder.
        return parcel.dataPosition()
    }

    /**
     * Update the length field of a Bundle, Parcel or array to the right length in the header.
     */
    private fun finishFieldHeader(parcel: Parcel, start: Int) {
        val dataPosition = parcel.dataPosition()

        // The length int sits HEADER_FIELD_LENGTH bytes before the payload. Example: a payload
        // from 108 to 140 writes 32 at 104. The position is then restored so later writes append.
        parcel.setDataPosition(start - HEADER_FIELD_LENGTH)
        parcel.writeInt(dataPosition - start)
        parcel.setDataPosition(dataPosition)
    }

    /**
     * Write a field header with the value length packed into the upper 16 bits
     */
    private fun writeFieldHeader(parcel: Parcel, fieldId: Int, length: Int) {
        // Example: field id 5 with length 8 gives 0x00080005. An id above 0xFFFF would collide
        // with the length bits.
        parcel.writeInt(fieldId or (length shl 16))
    }

    /**
     * Write a length-prefixed Parcelable into the parcel
     */
    private fun <T : Parcelable> writeSizedParcelable(parcel: Parcel, value: T?, positionOnReturnValue: Int) {
        // Placeholder for length
        val start = parcel.dataPosition()
        // The nonzero placeholder is overwritten below with the payload byte count.
        parcel.writeInt(1)
        val startPayload = parcel.dataPosition()
        value!!.writeToParcel(parcel, positionOnReturnValue)
        val curPosition = parcel.dataPosition()
        // Backfill length
        parcel.setDataPosition(start)
        parcel.writeInt(curPosition - startPayload)
        parcel.setDataPosition(curPosition)
    }

    fun verifyValueBounds(type: DateTimeFieldType, value: Int, lowerBound: Int, upperBound: Int) {
        if (value < lowerBound || value > upperBound) {
            throw IllegalFieldValueException(type, value, lowerBound, upperBound)
        }
    }

    /**
     * 0xFFFF0000 exceeds Int.MAX_VALUE as a literal, so it is converted and holds a negative Int.
     */
    private const val HEADER_TYPE_EXTENDED_FIELD = 0xFFFF0000.toInt()

    /**
     * Constant for the mask for the ID of a field
     */
    private const val HEADER_FIELD_ID_MASK = 0x0000FFFF
    /**
     * Byte size of the length int that precedes each extended field's payload.
     */
    private const val HEADER_FIELD_LENGTH = 4
}
