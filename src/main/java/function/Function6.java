/*
 * Marks a six-argument function type; no invoke method is declared.
 */
package function;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
