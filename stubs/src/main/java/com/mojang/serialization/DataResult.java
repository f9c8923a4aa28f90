// Stand-in for DataFixerUpper's DataResult (not the real class): a result or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R result;
    private final Supplier<String> error;

    private DataResult(R result, Supplier<String> error) {
        this.result = result;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return Optional.ofNullable(this.result);
    }

    /**
     * Gives the message text itself; DataFixerUpper's error() gives an error object holding it.
     */
    public Optional<String> error() {
        return this.error == null ? Optional.empty() : Optional.of(this.error.get());
    }

    public <E extends Throwable> R getOrThrow(Function<String, E> exceptionSupplier) throws E {
        if (this.error != null) {
            throw exceptionSupplier.apply(this.error.get());
        }
        return this.result;
    }
}
