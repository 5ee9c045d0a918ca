/*
 * Three type parameters, yet invoke takes a FlowCollector and two Objects.
 */
package function;

import kotlin.Function;

import kotlinx.coroutines.flow.FlowCollector;

public interface Function3<P1, P2, P3, R> extends Function<R> {
    Object invoke(FlowCollector collector, Object obj, Object obj2);
}
