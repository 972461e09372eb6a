/*
 * Shows a paged list of goal sets. onCreate obtains a GoalSetBrowserViewModel, onCreateView
 * inflates the data-binding layout, and onViewCreated puts GoalsPanel content into its
 * ComposeView. Content reads a paging flow from the view model, shows it in a refreshable list and
 * pushes an empty-state flag into loadingLiveData. refresh invalidates the current paging source,
 * and showFragment builds a transaction on the activity's fragment manager aimed at
 * android.R.id.content.
 */
package app.goalset2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.waypoint.ComposeContentLambda
import org.mibevel.R
import org.mibevel.lib.databinding.FragmentGoalsBinding
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import app.contest.ui.ContestComposables
import androidx.compose.runtime.Composer

class GoalsFragment : Fragment(), Refreshable {

    var viewModel: GoalSetBrowserViewModel? = null

    var binding: FragmentGoalsBinding? = null

    override fun refresh() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // Invalidating makes Paging create a fresh source and reload; with no view model or no
            // source, only the options menu is invalidated.
            viewModel.goalSetPagingSource?.invalidate()
        }
        activity?.invalidateOptionsMenu()
    }

    fun Content(composer: Composer, changed: Int) {
        val composerImpl = f1.s_2.of(composer)
        composerImpl.a0(1788763099)
        // Bit 4 or 2 records composer.h(this). With changed = 0 and h false, dirty is 2, so (dirty
        // and 3) != 2 is false and the body is skipped.
        val dirty = (if (composerImpl.h(this)) 4 else 2) or changed
        var showEmpty = false
        if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
            val viewModel = this.viewModel
            var items: androidx.paging.compose.LazyPagingItems<*>? = null
            val editState = if (viewModel != null) viewModel.`editState$delegate`.value as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>? else null
            if (editState == null) {
                composerImpl.Y(1382346796)
            } else {
                composerImpl.Y(1014423157)
                items = q6.c_2.a(editState, composerImpl)
            }
            composerImpl.p(false)
            // Without a paging flow, GoalsPanel kind 2 is set on the scope from composer.r() and
            // the function returns before drawing the list.
            if (items == null) {
                val scope = composerImpl.r()
                if (scope != null) {
                    scope.d = GoalsPanel(this, changed, 2)
                }
                return
            }
            val goalSetBrowserViewModel = this.viewModel
            if (goalSetBrowserViewModel != null) {
                // showEmpty becomes true only when there are no items and goalSets.value is null
                // or blank. For example, 0 items with "" gives true, 0 items with "run" gives
                // false, and 3 items always give false.
                val isEmpty = items.itemCount < 1
                goalSetBrowserViewModel.isLoading = isEmpty
                val loading = goalSetBrowserViewModel.loadingLiveData
                if (isEmpty) {
                    val search = goalSetBrowserViewModel.goalSets.value as CharSequence?
                    if (search.isNullOrBlank()) {
                        showEmpty = true
                    }
                }
                loading.value = showEmpty
            }
            ContestComposables.RefreshablePagingList(
                null, null, items, ContentLambdas.loadingIndicator, null, null, null, null, false,
                n1.e_2.d(-150515942, true, ComposeContentLambda(this, 8), composerImpl),
                composerImpl, 805309952, 499
            )
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r() ?: return
        scope.d = GoalsPanel(this, changed, 3)
    }

    fun showFragment(fragment: Fragment) {
        val activity = this.activity
        if (activity != null) {
            val transaction = androidx.fragment.app.a_2(activity.supportFragmentManager)
            transaction.g()
            transaction.f(fragment, android.R.id.content)
            transaction.d(fragment::class.java.name)
            transaction.j()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Kept across configuration changes, so the fields of this instance, including viewModel,
        // survive recreation of the activity.
        setRetainInstance(true)

        // Only a CyvoNexActivity host gets a view model. Elsewhere viewModel stays null, so
        // refresh skips the paging source and Content draws no list.
        val activity = this.activity ?: return
        if (activity is CyvoNexActivity) {
            val factoryBuilder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
            factoryBuilder.addInitializer(GoalSetBrowserViewModel::class) {
                // The application comes from the creation extras; checkNotNull throws
                // IllegalStateException if APPLICATION_KEY is absent.
                GoalSetBrowserViewModel(checkNotNull(this[androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]), false)
            }
            val factory = factoryBuilder.build()
            val provider = androidx.lifecycle.ViewModelProvider.create(viewModelStore, factory, defaultViewModelCreationExtras)
            val modelClass = GoalSetBrowserViewModel::class
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
                // This key matches the one ViewModelProvider uses by default for the class, so a
                // plain get for GoalSetBrowserViewModel on the same store returns this instance.
                // Here the store is the fragment's own.
                viewModel = provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                    modelClass
                )
                return
            }
            qj.s0_2.u("Local and anonymous classes can not be ViewModels")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentGoalsBinding>(
            inflater,
            R.layout.fragment_goals,
            container,
            false
        )
        this.binding = binding
        // With this fragment as lifecycle owner, LiveData used in the layout's expressions updates
        // the views; viewModel may still be null here if the host is not a CyvoNexActivity.
        binding?.lifecycleOwner = this
        this.binding?.viewModel = viewModel
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = n1.d_2(-870901272, GoalsPanel(this, 0), true)
        binding?.composeView?.setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
