// App's own (no file holds it): a job handle that can be cancelled once, as SuspendTask stage 3 uses it.
package app.jobs

import kotlinx.coroutines.Job

class ScheduledJob(var handle: Job? = null)
