/*
 * A function taking one P1 argument that returns an R value.
 */
package function;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
