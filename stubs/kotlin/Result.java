/*
 * Stand-in for kotlin.Result under the Java-callable names that its inline members compile to. It
 * holds one raw value: a success value, or a nested Failure holding the Throwable.
 */
package kotlin;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public Object unbox_impl() {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Failure;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
