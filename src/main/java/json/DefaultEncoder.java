/*
 * Fails the encoding of a value whose type has no encoder, throwing an EncodingException that
 * names the value's canonical class, such as java.lang.Object.
 */
package json;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * The fallback for a type that has no encoder: it rejects the value.
 */
public final class DefaultEncoder implements ObjectEncoder<Object> {
    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
