/*
 * Shows a paged list of goal sets below an expanded sheet that holds a search bar, all in Compose.
 * onCreate has to run first, because it creates the GoalSetBrowserViewModel that refresh and the
 * composables read. The scaffold takes the search text from observedGoalSets and the list pages
 * from editState. refresh invalidates the paging source so the list loads again, and showFragment
 * puts other screens over the whole content area.
 */
package app.goalset2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import components.PagedList
import components.BusyIndicator
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.paging.compose.collectAsLazyPagingItems as collectAsPagedItems
import org.mibevel.lib.databinding.GoalsetBrowserViewBinding
import components.SheetPosition
import components.SheetLayout
import components.rememberSheetLayoutState
import theme.appColors

/**
 * Lets callers use the GoalsetBrowserFragment spelling for the same class.
 */
typealias GoalsetBrowserFragment = GoalSetBrowserFragment

class GoalSetBrowserFragment : Fragment(), Refreshable {
    /**
     * GoalsetAction kind 1 sets this to true, and its other kinds set it back to false.
     */
    @JvmField val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Assigned in onCreate, so refresh and the composables throw if they are called before it.
     */
    lateinit var viewModel: GoalSetBrowserViewModel
    /**
     * Non-null only from the time the AndroidView factory in GoalSetBrowserContent runs until
     * onDestroyView.
     */
    @JvmField var binding: GoalsetBrowserViewBinding? = null

    override fun refresh() {
        // With no paging source yet this does nothing; invalidating a source makes the pager
        // create a new one and reload the list.
        viewModel.goalSetPagingSource?.invalidate()
    }


    @Composable
    fun GoalSetBrowserContent(padding: PaddingValues = PaddingValues(0.dp)) {
        // The factory inflates the layout without a parent and keeps its binding on the fragment.
        AndroidView(
            factory = { context -> GoalsetBrowserViewBinding.inflate(LayoutInflater.from(context)).also { this@GoalSetBrowserFragment.binding = it }.root },
            modifier = Modifier.padding(padding),
        )
    }

    @Composable
    fun GoalSetList(padding: PaddingValues) {
        // editState is treated as a flow of Any pages, so GoalSetCell receives each item as Any,
        // along with this fragment.
        PagedList(
            contentPadding = padding,
            items = (viewModel.editState as Flow<PagingData<Any>>).collectAsPagedItems(),
            loadingContent = { BusyIndicator(requireActivity(), null) },
            emptyContent = { GoalSetEmptyHint() },
            itemContent = { goalSet -> GoalSetCell(goalSet, this@GoalSetBrowserFragment) },
        )
    }

    @Composable
    fun GoalSetScaffold(padding: PaddingValues) {
        // Until observedGoalSets holds a value the search bar gets an empty string, and
        // GoalsetAction clears it by posting "".
        val searchText = viewModel.observedGoalSets.observeAsState()
        val sheetState = rememberSheetLayoutState(SheetPosition.Expanded)
        val background = appColors().background
        SheetLayout(
            state = sheetState,
            sheetContent = {
                GoalSetSearchBar(
                    text = (searchText.value as String?).orEmpty(),
                    fragment = this@GoalSetBrowserFragment,
                )
            },
            modifier = Modifier.background(background, RectangleShape),
            content = { innerPadding -> GoalSetList(innerPadding) },
        )
    }

    /** Java callers' (GoalSetBrowserContent) form: the search scaffold, shown while [isLoading] (search mode) is on. */
    fun BrowserTopBar(padding: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { GoalSetScaffold(padding) }

    /** Java callers' form of [GoalSetBrowserContent]; bit 1 of [default] (or a null padding) takes the default padding. */
    fun BrowserContent(padding: PaddingValues?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        stubs.ui.call(composer) { if (padding == null || default and 1 != 0) GoalSetBrowserContent() else GoalSetBrowserContent(padding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the viewModel field, across configuration changes.
        setRetainInstance(true)
        val factory = viewModelFactory {
            // Throws if the creation extras carry no application; the extras come from the same
            // owner as the store.
            initializer { GoalSetBrowserViewModel(this[APPLICATION_KEY]!!, true) }
        }
        // The view model is shared with the activity when the fragment is attached to one.
        val activity = activity
        val storeOwner: ViewModelStoreOwner = activity ?: this
        val extrasOwner: HasDefaultViewModelProviderFactory = activity ?: this
        viewModel = ViewModelProvider.create(
            storeOwner.viewModelStore,
            factory,
            extrasOwner.defaultViewModelCreationExtras
        )[GoalSetBrowserViewModel::class]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            GoalSetScaffold(PaddingValues(0.dp))
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that no reference to the destroyed view outlives it; a later
        // composition sets it again.
        binding = null
        super.onDestroyView()
    }

    fun showFragment(fragment: Fragment) {
       // Does nothing when detached. The new fragment covers the whole activity content and goes
       // on the back stack under its class name, so going back returns here; commit runs
       // asynchronously.
       activity?.also {
           it.supportFragmentManager.beginTransaction().apply{
               setReorderingAllowed(true)
               replace(android.R.id.content, fragment)
               addToBackStack(fragment.javaClass.name)
               commit()
           }
       }
    }
}
