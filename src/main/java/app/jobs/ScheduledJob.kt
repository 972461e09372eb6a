package app.jobs

import kotlinx.coroutines.Job

/** A job handle that can be cancelled once, as SuspendTask stage 3 uses it. */
class ScheduledJob(var handle: Job? = null)
