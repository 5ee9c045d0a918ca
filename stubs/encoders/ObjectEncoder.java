// Stand-in for the Firebase encoders API as json/ calls it: an encoder that writes an object's fields.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
