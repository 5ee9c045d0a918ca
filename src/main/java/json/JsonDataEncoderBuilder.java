/*
 * Collects the encoder tables a JSON writer works from: a map of object encoders and a map of
 * value encoders, both keyed by class, plus a fallback encoder and an ignore-nulls flag. The
 * constructor seeds value encoders for String, Boolean and Date, and registerEncoder adds an
 * object encoder for a class. Each put made here also removes the class from the other map, so
 * these calls leave a class in one table only.
 */
package json;

import config.EncoderConfig;

import encoders.ObjectEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder> {
    public static final DefaultEncoder defaultEncoder = new DefaultEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();

    public final DefaultEncoder fallbackEncoder = defaultEncoder;

    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();

    public boolean ignoreNullValues = false;

    public JsonDataEncoderBuilder() {
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements encoders.ValueEncoder {
        public static final SimpleDateFormat dateFormat;

        static {
            // Dates are formatted in UTC with milliseconds and a literal Z suffix, so epoch
            // millisecond 0 becomes 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
            ((ValueEncoderContext) context).add(dateFormat.format((Date) value));
        }
    }
}
