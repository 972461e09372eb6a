/*
 * Shows a paged list of ways with a horizontally scrolling bar of sort, add and filter controls,
 * and imports a picked file into the list. The view model owns the filters, sort key, sort order,
 * progress title and messages. The fragment observes these in onViewCreated and answers each
 * filter or sort change by refreshing the paging items that WaysScreen captures into
 * waysListState. onActivityResult turns a picked URI into a cached file and hands it, with the
 * format pattern for its extension, to the view model. Progress is shown through a single
 * ProgressDialog held in progressDialog.
 */
package app.sorting

import android.app.ProgressDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.routing.WayIntentContract
import fileio.FormatRegistry
import app.profile.queries.RemoteViewsUtils
import app.route.SortOrder
import app.route.WaySource
import theme.AppTheme
import app.ui.LoadingView
import app.cookie.WayListView
import app.ui.emptyListTextStyle
import app.ui2.SnackbarUtils
import app.utils.AppLogger
import com.google.android.material.snackbar.Snackbar
import com.google.common.io.Files
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.databinding.FragmentFilteredWaysBinding

/** Screen that displays ways with filter/sort controls and action buttons. */
public open class FilteredWaysFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment through its ViewModelStore. It must not
     * be touched before the fragment is attached.
     */
    public val viewModel: WayFilterViewModel by lazy {
        ViewModelProvider(this)[WayFilterViewModel::class.java]
    }

    /**
     * Assigned in onCreateView. Reading it earlier, for example from onActivityResult before a
     * view exists, throws UninitializedPropertyAccessException.
     */
    public lateinit var dataBinding: FragmentFilteredWaysBinding

    /**
     * Stays null until WaysScreen first composes, so every refresh call uses a safe call and does
     * nothing before then.
     */
    public var waysListState: LazyPagingItems<*>? = null

    public val waysFilter: WaySource = WaySource.ALL_WAYS

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED. Any result refreshes the list so it shows what the
     * launched screen changed.
     */
    public val activityResultLauncher: ActivityResultLauncher<Long> =
        registerForActivityResult(WayIntentContract(16)) {
            waysListState?.refresh()
        } as ActivityResultLauncher<Long>

    /**
     * Holds at most one dialog, because showProgressDialog always dismisses the previous one
     * first.
     */
    public var progressDialog: ProgressDialog? = null

    /**
     * Handles only request code 1 with a non-null data URI. The file is imported only after four
     * checks pass: a context exists, a validated internet connection exists, the copy to cache
     * succeeds, and the extension has a registered pattern. Each failed check after the context
     * shows a short snackbar. The superclass is called whatever the outcome.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && data != null) {
            val uri = data.data
            if (uri != null) {
                val context = getContext()
                if (context != null) {
                    val systemService = context.getSystemService("connectivity")
                    val connectivityManager = systemService as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    // an internet connection that has been validated is required
                    val networkCapabilities =
                        if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                    // Both capabilities are required. A network that claims INTERNET but has not
                    // been validated by the system, such as one behind a captive portal, is
                    // treated as offline.
                    if (networkCapabilities == null ||
                        !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                        !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        SnackbarUtils.makeSnackbar(
                            false,
                            dataBinding.waysComposeView,
                            R.string.GlobalConnectionNotAvailableDlgMsg,
                            Snackbar.LENGTH_SHORT,
                        ).show()
                    } else {
                        // A null result means the URI could not be copied, and this shows the same
                        // error as an unknown format.
                        val cachedFile = RemoteViewsUtils.copyUriToCache(context, uri)
                        if (cachedFile == null) {
                            SnackbarUtils.makeSnackbar(
                                false,
                                dataBinding.waysComposeView,
                                R.string.FileOpenError,
                                Snackbar.LENGTH_SHORT,
                            ).show()
                        } else {
                            // Guava returns the text after the last dot, so "name.ext" gives
                            // "ext". A name without a dot gives an empty string, which matches a
                            // pattern only if the registry has an empty key.
                            val extension = Files.getFileExtension(cachedFile.name)
                            val pattern = FormatRegistry.patterns[extension]
                            if (pattern == null) {
                                SnackbarUtils.makeSnackbar(
                                    false,
                                    dataBinding.waysComposeView,
                                    R.string.FileOpenError,
                                    Snackbar.LENGTH_SHORT,
                                ).show()
                            } else {
                                // Runs in lifecycleScope, so the import is cancelled if the
                                // fragment is destroyed before it finishes.
                                lifecycleScope.launch {
                                    viewModel.importFile(context, pattern, cachedFile)
                                }
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes. The options menu is enabled only on
        // the first creation, when there is no saved state.
        setRetainInstance(true)
        if (savedInstanceState == null) {
            setHasOptionsMenu(true)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filtered_ways, container, false)
        // A lifecycle owner is needed so that LiveData expressions in the layout update the bound
        // views.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setViewModel(viewModel)
        return dataBinding.root
    }

    /**
     * The cache is cleared in MainScope because lifecycleScope is cancelled on destroy, and a
     * launch there would not run. When the fragment is no longer attached, no cleanup happens.
     */
    final override fun onDestroy() {
        super.onDestroy()
        val context = getContext() ?: return
        MainScope().launch {
            RemoteViewsUtils.clearCache(context)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Reloads the list every time the fragment returns to the foreground, picking up changes
        // made on other screens.
        waysListState?.refresh()
    }

    final override fun onStop() {
        super.onStop()
        // The dialog never outlives the visible fragment. A later non-null progressTitle shows a
        // new one.
        dismissProgressDialog()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val waysCompose = dataBinding.waysComposeView
        // WaysScreen assigns waysListState during composition, so the refreshes triggered by the
        // observers below only take effect once the first composition has run.
        waysCompose.setContent {
            WaysScreen()
        }
        // A non-null resource id shows a dialog with that title, replacing any current one. Null
        // dismisses it.
        viewModel.progressTitle.observe(viewLifecycleOwner) { titleResId ->
            if (titleResId != null) showProgressDialog(titleResId) else dismissProgressDialog()
        }
        val context = getContext()
        if (context != null) {
            // LiveData delivers its current value as soon as observation starts, so each of these
            // observers can trigger a refresh right away. The filters, sort order and sort key
            // observers all simply reload the paged list.
            viewModel.filters.observe(viewLifecycleOwner) { waysListState?.refresh() }
            viewModel.message.observe(viewLifecycleOwner) { messageResId ->
                Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
            }
            viewModel.sortOrder.observe(viewLifecycleOwner) { waysListState?.refresh() }
            viewModel.sortKey.observe(viewLifecycleOwner) { waysListState?.refresh() }
            lifecycleScope.launch {
                viewModel.refresh()
            }
        }
    }

    // ── Compose UI ──────────────────────────────────────────────────────────

    @Composable
    public fun FilterChips(height: Dp) {
        // The chips share a height, colours and leading padding. The last chip adds end padding so
        // it does not touch the scroll edge.
        val chipModifier = Modifier.height(height).padding(start = AppTheme.spacing.small)
        val chipColors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = AppTheme.colors.primary,
            selectedLabelColor = AppTheme.colors.onPrimary,
            labelColor = AppTheme.colors.primary,
        )

        // Each chip's initial state is read from the view model once. remember keeps it only
        // across recompositions, so a recreated composition reads it again. A click flips the
        // local state and then pushes the new value to the view model.
        val plannedSelected = remember { mutableStateOf(viewModel.isPlannedFilterEnabled()) }
        FilterChip(
            selected = plannedSelected.value,
            onClick = {
                plannedSelected.value = !plannedSelected.value
                viewModel.setPlannedFilterEnabled(plannedSelected.value)
            },
            label = { Text(stringResource(R.string.WaysFilterPlanned)) },
            modifier = chipModifier,
            leadingIcon = {
                if (plannedSelected.value) Icon(Icons.Filled.Done, contentDescription = null)
            },
            colors = chipColors,
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = plannedSelected.value,
                borderColor = AppTheme.colors.primary,
            ),
        )

        val recordedSelected = remember { mutableStateOf(viewModel.isRecordedFilterEnabled()) }
        FilterChip(
            selected = recordedSelected.value,
            onClick = {
                recordedSelected.value = !recordedSelected.value
                viewModel.setRecordedFilterEnabled(recordedSelected.value)
            },
            label = { Text(stringResource(R.string.WaysFilterRecorded)) },
            modifier = chipModifier,
            leadingIcon = {
                if (recordedSelected.value) Icon(Icons.Filled.Done, contentDescription = null)
            },
            colors = chipColors,
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = recordedSelected.value,
                borderColor = AppTheme.colors.primary,
            ),
        )

        // Unlike the other two chips, this one has no check-mark leading icon.
        val importedSelected = remember { mutableStateOf(viewModel.isImportedFilterEnabled()) }
        FilterChip(
            selected = importedSelected.value,
            onClick = {
                importedSelected.value = !importedSelected.value
                viewModel.setImportedFilterEnabled(importedSelected.value)
            },
            label = { Text(stringResource(R.string.WaysFilterImported)) },
            modifier = chipModifier.padding(end = AppTheme.spacing.small),
            colors = chipColors,
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = importedSelected.value,
                borderColor = AppTheme.colors.primary,
            ),
        )
    }

    @Composable
    public fun FilterBar() {
        // The whole bar scrolls sideways when the buttons and chips are wider than the screen. The
        // 32.dp height is shared by the buttons and the chips so they line up.
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .background(AppTheme.colors.surface, RectangleShape)
                .fillMaxWidth(1f)
                .horizontalScroll(scrollState)
                .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        ) {
            val height = 32.dp
            WaysActionButtons(height)
            FilterChips(height)
        }
    }

    @Composable
    public fun WaysActionButtons(height: Dp) {
        val sortKey = viewModel.sortKey.observeAsState()
        // The label comes from the SortOrder entry whose key equals the current sortKey. If
        // sortKey is null or matches no entry, the function returns early and neither button is
        // drawn.
        val sortOrder = SortOrder.entries.firstOrNull { it.key == sortKey.value } ?: return

        val contentPadding = PaddingValues(horizontal = AppTheme.spacing.small)
        OutlinedButton(
            onClick = { SortActionHandler(this, 2)() },
            modifier = Modifier.height(height).padding(0.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent, contentColor = AppTheme.colors.surfaceTint),
            border = BorderStroke(1.dp, AppTheme.colors.surfaceTint),
            contentPadding = contentPadding,
        ) {
            Text(stringResource(sortOrder.titleRes))
        }
        // Requires the host activity to be a CyvoNexActivity. Any other host throws
        // ClassCastException when this button is clicked.
        OutlinedButton(
            onClick = { app.cyvonex.CyvoNexAction(requireActivity() as org.mibevel.lib.ui.cyvonex.CyvoNexActivity, 2)() },
            modifier = Modifier.height(height),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent, contentColor = AppTheme.colors.surfaceTint),
            border = BorderStroke(1.dp, AppTheme.colors.surfaceTint),
            contentPadding = contentPadding,
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }

    @Composable
    public fun WaysScreen() {
        val lazyItems = viewModel.ways.collectAsLazyPagingItems()
        // The latest paging items are stored on every composition so that lifecycle callbacks and
        // observers outside Compose can call refresh on them.
        waysListState = lazyItems
        // With items present, the FilterBar scrolls as the list header and a spinner footer
        // appears only while the next page is appending. With no items, the bar is pinned above
        // either a loading view or an empty-result text.
        if (lazyItems.itemCount > 0) {
            WayListView(
                modifier = Modifier.testTag("waysListTestTag"),
                lazyItems = lazyItems,
                header = { FilterBar() },
                footer = if (lazyItems.loadState.append is LoadState.Loading) {
                    { CircularProgressIndicator() }
                } else {
                    null
                },
                itemContent = { way -> app.ui.ComposableLambda2(12, way, this@FilteredWaysFragment).invoke(way, androidx.compose.runtime.currentComposer, 0) },
            )
        } else {
            Column {
                FilterBar()
                // A spinner appears only during a refresh. For example, zero items after a
                // finished refresh shows the no-results text instead.
                if (lazyItems.loadState.refresh is LoadState.Loading) {
                    LoadingView()
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(AppTheme.spacing.extraLarge),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.WaysNoSearchResult),
                            color = AppTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = emptyListTextStyle(MaterialTheme.typography),
                        )
                    }
                }
            }
        }
    }

    /**
     * Errors thrown while dismissing, for example when the dialog's window is already gone, are
     * logged rather than propagated. The finally block always clears the field, so the next show
     * starts from a clean state.
     */
    public fun dismissProgressDialog() {
        try {
            val dialog = progressDialog
            if (dialog != null && dialog.isShowing()) {
                val d = progressDialog
                if (d != null) d.dismiss()
            }
        } catch (e: Exception) {
            AppLogger.e(e, "cannot dismiss dialog")
        } finally {
            progressDialog = null
        }
    }

    /**
     * Returns without showing anything when the fragment has no context. Otherwise it shows an
     * indeterminate, non-cancelable dialog that stays until dismissProgressDialog runs, either
     * from a null progressTitle or from onStop.
     */
    public fun showProgressDialog(title: Int?) {
        dismissProgressDialog()
        val context = getContext() ?: return
        val progressDialog = ProgressDialog(context)
        progressDialog.setIndeterminate(true)
        if (title != null) progressDialog.setTitle(title)
        progressDialog.setMessage(getString(R.string.GlobalWait))
        progressDialog.setCancelable(false)
        progressDialog.show()
        this.progressDialog = progressDialog
    }
}
