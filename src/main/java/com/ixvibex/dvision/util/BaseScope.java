package com.ixvibex.dvision.util;

import app.coroutines2.Coroutines;
import app.coroutines2.Dispatchers;
import app.coroutines2.CoroutineScope;
import coroutines.RouteRepository;

import dispatch.DispatcherContext;

import context.CoroutineContext;

import app.threadlocal.IoDispatcher;

import scheduling.DispatcherType;

import support.AppTheme;

public final class BaseScope implements CoroutineScope {
    private final RouteRepository job;

    public BaseScope() {
        // The scope owns one job, so every coroutine launched here shares it as parent.
        this.job = Coroutines.createJob();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        DispatcherType dispatcherType = Dispatchers.INSTANCE;
        DispatcherContext dispatcher = IoDispatcher.INSTANCE;
        RouteRepository routeRepository = this.job;
        dispatcher.getClass();
        // The context pairs the IO dispatcher with this scope's single job, rebuilt on each call.
        CoroutineContext result = AppTheme.withJob(dispatcher, routeRepository);
        return result;
    }
}
