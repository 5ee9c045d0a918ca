/*
 * Writes a String value to the encoding context as one JSON string.
 */
package json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueEncoderContext) context).add((String) value);
    }
}
