/*
 * Stand-in for kotlin.jvm.functions.Function1, a function of one argument, as a Kotlin lambda
 * compiles to it.
 */
package kotlin.jvm.functions;

public interface Function1<P1, R> {
    R invoke(P1 p1);
}
