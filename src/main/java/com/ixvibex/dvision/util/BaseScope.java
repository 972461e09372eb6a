/*
 * Coroutine scope whose context runs work on the IO dispatcher under one Job created with each
 * instance, so coroutines launched from the same scope share that job.
 */
package com.ixvibex.dvision.util;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;


public final class BaseScope implements CoroutineScope {
    private final Job job;

    public BaseScope() {
        this.job = Coroutines.createJob();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcherType = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        Job routeRepository = this.job;
        dispatcher.getClass();
        // Each call builds a new combined context, but every one of them carries the same stored
        // job.
        CoroutineContext result = dispatcher.plus(routeRepository);
        return result;
    }
}
