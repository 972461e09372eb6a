package sc

/** Creates the [SemaphoreSegment] with the given id that follows `prev`. */
internal val e_2: (Long, SemaphoreSegment?) -> SemaphoreSegment = { id, prev -> SemaphoreSegment(id, prev, 0) }
