package app.ui

import app.viewmodel.AppStateViewModel

/** Observer lambdas chosen by kind; 18: a new contest search text reloads the contest list. */
class MultiLambda(val owner: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            18 -> (owner as AppStateViewModel).pagingSource?.invalidate()
            else -> throw IllegalArgumentException("MultiLambda kind $kind")
        }
    }
}
