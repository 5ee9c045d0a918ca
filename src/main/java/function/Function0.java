/*
 * A function taking no arguments that returns a value of type R.
 */
package function;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
