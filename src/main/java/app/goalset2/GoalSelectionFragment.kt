/*
 * Sets up the goal-selection screen. onCreate builds a GoalsPagerAdapter on the child fragment
 * manager and fetches a GoalsetViewModel from the host activity. onCreateView passes this fragment
 * and a GoalSelectionLambda to d1_2.l to get the view. Without an activity, both adapter and
 * viewModel stay null.
 */
package app.goalset2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.mibevel.lib.databinding.GoalsetGoalSelectionViewBinding
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity

class GoalSelectionFragment : Fragment() {

    var viewModel: GoalsetViewModel? = null

    var binding: GoalsetGoalSelectionViewBinding? = null

    var adapter: GoalsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            adapter = GoalsPagerAdapter(childFragmentManager, it)

            if (it is CyvoNexActivity) {
                val factory = GoalsetViewModel.VIEW_MODEL_FACTORY
                // The store comes from the activity, not the fragment, so anything asking that
                // store for the same default key gets this same GoalsetViewModel instance.
                val provider = androidx.lifecycle.ViewModelProvider.create(it.viewModelStore, factory, it.defaultViewModelCreationExtras)
                val modelClass = GoalsetViewModel::class
                val qualifiedName = modelClass.qualifiedName
                if (qualifiedName != null) {
                    viewModel = provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass
                    ) as GoalsetViewModel
                    return
                }
                qj.s0_2.u("Local and anonymous classes can not be ViewModels")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = androidx.glance.appwidget.protobuf.d1_2.l(
        this,
        n1.d_2(612187750, GoalSelectionLambda(this, 0), true)
    )
}
