/*
 * Writes a Boolean value as a JSON true or false literal through the value context's add method.
 */
package json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
    }
}
