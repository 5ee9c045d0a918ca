// Stand-in for the Firebase encoders API as json/ calls it: a registry of object encoders.
package config;

import encoders.ObjectEncoder;

public interface EncoderConfig<T extends EncoderConfig<T>> {
    <U> EncoderConfig<T> registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
