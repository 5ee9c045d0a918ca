/*
 * Encodes values with a JsonObjectWriter built from a builder that holds one object encoder, for
 * Stop, and compares the JSON text. The tests cover each kind of value, the errors for non-string
 * map keys and unknown types, null fields, a closed writer, and an object encoder replacing a
 * value encoder.
 */
package json

import encoders.EncodingException
import encoders.FieldDescriptor
import encoders.ObjectEncoder
import java.io.StringWriter
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonObjectWriterTest {
    class Stop(val name: String, val line: Int?)
    enum class Line { RED, GREEN }

    /** The zone to restore; the default is set away from UTC before the date format is made. */
    private val zone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome")) }
    /**
     * The Stop encoder adds name before line, and the output keeps that order.
     */
    private val builder = JsonDataEncoderBuilder().apply {
        registerEncoder(Stop::class.java, ObjectEncoder<Stop> { stop, context ->
            context.add(FieldDescriptor("name"), stop.name).add(FieldDescriptor("line"), stop.line)
        })
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
    }

    /**
     * Lenient mode lets a bare value, such as null or 1.5, be the whole document.
     */
    private fun writer(out: StringWriter, ignoreNullValues: Boolean = false) =
        JsonObjectWriter(out, builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder, ignoreNullValues)
            .also { it.writer.setLenient(true) }

    private fun json(value: Any?, ignoreNullValues: Boolean = false): String {
        val out = StringWriter()
        // flush pushes the written text into the StringWriter before it is read.
        writer(out, ignoreNullValues).encodeValue(value).writer.flush()
        return out.toString()
    }

    @Test
    fun dispatchesEachKindOfValue() {
        assertEquals("null", json(null))
        assertEquals("1.5", json(1.5))
        // A byte array comes out as one quoted string, while an int array becomes a JSON array of
        // numbers.
        assertEquals("\"AQL/\"", json(byteArrayOf(1, 2, -1)))
        assertEquals("[1,2]", json(intArrayOf(1, 2)))
        assertEquals("[\"a\",null,[3]]", json(arrayOf("a", null, listOf(3))))
        assertEquals("{\"a\":[true]}", json(mapOf("a" to listOf(true))))
        assertEquals("{\"name\":\"Duomo\",\"line\":1}", json(Stop("Duomo", 1)))
        assertEquals("\"Duomo\"", json("Duomo"))
        assertEquals("\"GREEN\"", json(Line.GREEN))
        // Date(0) is midnight UTC, and Rome was an hour ahead then. A format using the default
        // zone would print 01:00, so this checks that dates are written in UTC.
        assertEquals("\"1970-01-01T00:00:00.000Z\"", json(Date(0)))
    }

    @Test
    fun rejectsNonStringMapKeysAndTypesWithoutEncoder() {
        val key = assertThrows(EncodingException::class.java) { json(mapOf(1 to "a")) }
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.", key.message)
        val type = assertThrows(EncodingException::class.java) { json(Object()) }
        assertEquals("Couldn't find encoder for type java.lang.Object", type.message)
    }

    @Test
    fun nullFieldsAreWrittenOrLeftOut() {
        assertEquals("{\"name\":\"Duomo\",\"line\":null}", json(Stop("Duomo", null)))
        // With ignoreNullValues set, the null line field is dropped, name and all.
        assertEquals("{\"name\":\"Duomo\"}", json(Stop("Duomo", null), ignoreNullValues = true))
    }

    @Test
    fun closedWriterRejectsWrites() {
        val writer = writer(StringWriter())
        writer.open = false
        assertThrows(IllegalStateException::class.java) { writer.add("x") }
    }

    @Test
    fun objectEncoderReplacesValueEncoderOfSameClass() {
        // Registering an object encoder for String takes String out of the value encoders. "Duomo"
        // is then written as an object holding its length, 5.
        builder.registerEncoder(String::class.java, ObjectEncoder<String> { text, context -> context.add(FieldDescriptor("text"), text.length) })
        assertFalse(builder.valueEncoders.containsKey(String::class.java))
        assertEquals("{\"text\":5}", json("Duomo"))
    }
}
