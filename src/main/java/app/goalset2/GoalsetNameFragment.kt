package app.goalset2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The name being entered for a goal set. */
class GoalsetNameViewModel : ViewModel() {
    val name = MutableLiveData<String>()
}

/** Asks for a goal set's name; what is typed goes to [viewModel]'s name. */
class GoalsetNameFragment : Fragment() {
    val viewModel: GoalsetNameViewModel by lazy { ViewModelProvider(this)[GoalsetNameViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(inflater.context).apply {
            setText(viewModel.name.value)
            doAfterTextChanged { viewModel.name.postValue(it?.toString().orEmpty()) }
        }
}
