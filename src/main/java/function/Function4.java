/*
 * Marks a four-argument function type; no invoke method is declared.
 */
package function;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
