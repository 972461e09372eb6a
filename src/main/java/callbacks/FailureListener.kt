package callbacks

interface FailureListener {
    fun onFailure(exception: Exception)
}
