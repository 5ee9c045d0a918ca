// Stand-in for the Firebase encoders API as json/ calls it: an encoder of values of one type.
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue obj, TContext context) throws IOException;
}
