package deletion

/** Told once a batch of offline region deletions has finished. */
fun interface DeletionListener {
    fun onDeleted()
}
