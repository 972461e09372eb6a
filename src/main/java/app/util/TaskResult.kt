package app.util

/** Outcome of a server task: whether it succeeded and the server's error code (-1: none). */
data class TaskResult(val succeeded: Boolean, val errorCode: Int)
