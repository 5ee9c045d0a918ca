/*
 * Writes objects as JSON through an android.util.JsonWriter, acting both as the context that
 * object encoders add named fields to and as the context that value encoders add single values to.
 * encodeValue chooses the shape of each value: null, numbers, byte arrays as Base64, other arrays
 * and collections as JSON arrays, String-keyed maps as objects, then a class-matched object
 * encoder wrapped in braces, a class-matched value encoder, enum names, and finally the fallback
 * encoder wrapped in braces. encodeField writes a name followed by its value, or skips the pair
 * when ignoreNullValues is set and the value is null.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    /**
     * checkOpen throws on every guarded write once open is false.
     */
    public boolean open = true;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final JsonWriter writer;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, DefaultEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    /**
     * The name is written first and then the primitive value; a primitive cannot be null, so no
     * ignoreNullValues check is needed here.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    /**
     * Object-valued fields go through encodeField so that the ignoreNullValues rule applies to
     * them.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        return encodeField(value, fieldDescriptor.name);
    }

    /**
     * The order of checks decides the output: numbers, arrays, collections and maps are handled
     * before the encoder maps are consulted, so an encoder registered for Integer or for a List
     * class is never used by this method.
     */
    public final JsonObjectWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        // byte[] is tested before beginArray, so it is never written as a JSON array; the bytes 1,
        // 2, 3 become the string "AQID".
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // A byte array becomes one unbroken Base64 string, not a numeric array.
                jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            // Primitive arrays are written element by element, while Number[] and Object[]
            // elements recurse through encodeValue, so nested arrays, nulls and objects inside
            // them are treated like top-level values.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            jsonWriter.beginArray();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // The key is cast to String here; any other key type raises
                    // ClassCastException, which is rethrown as an EncodingException naming the key
                    // and its class. Values go through encodeField, so with ignoreNullValues an
                    // entry with a null value is left out.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookup uses the exact runtime class, so a subclass of a registered class does not match
        // and falls through to the later checks.
        Encoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Encoder valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name, so a constant RED
        // becomes the string "RED".
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkOpen();
            jsonWriter.value(name);
            return this;
        }
        // Any remaining type is handed to fallbackEncoder, with the braces of a JSON object
        // written around whatever it adds.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * With ignoreNullValues a null value writes nothing at all, not even the name; without it the
     * name is followed by a JSON null.
     */
    public final JsonObjectWriter encodeField(Object value, String name) throws IOException {
        if (this.ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkOpen();
            this.writer.name(name);
            return encodeValue(value);
        }
        checkOpen();
        this.writer.name(name);
        if (value == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(value);
    }

    /**
     * Guards direct writes to the JsonWriter; the error message states that a parent context has
     * been used since this context was created.
     */
    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
