// App class the code names (no file holds it; nothing in the tree creates one): the holder of the job that
// animationCoroutine's last kind hands to tasks.SuspendTask 24.
package jobs

class CoroutineHolder(val job: Any?)
