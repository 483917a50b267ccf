/*
 * Starts a cache request against the resolved endpoint and chains parsing and conversion of the
 * named value into the returned future.
 */
package app;

import android.os.Bundle;

import o.TokenBufferParser;

public final class ValueRequestTask implements AsyncTasks.FutureSupplier {
    private ValueHolder holder;
    private String name;
    private Converters.Converter converter;

    public ValueRequestTask(ValueHolder holder, String name, Converters.Converter converter) {
        this.holder = holder;
        this.name = name;
        this.converter = converter;
    }

    @Override
    public PendingFuture start() {
        ValueHolder holder = this.holder;
        String name = this.name;
        Converters.Converter converter = this.converter;

        RequestCache cache = holder.cache;
        // Runnable::run runs the TokenBufferParser step inline on whichever thread completes the
        // request, and only the final conversion is moved onto holder.executor.
        return cache
                .request(Endpoints.resolve(cache.endpoint), "*", new Bundle())
                .then(Runnable::run, new TokenBufferParser(cache))
                .map(holder.executor, snapshot -> holder.convert(name, converter, snapshot));
    }
}
