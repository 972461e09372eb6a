package callbacks

interface SuccessListener {
    fun onSuccess(value: Any?)
}
