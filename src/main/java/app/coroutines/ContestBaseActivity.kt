/*
 * Base screen for picking a contest from a searchable list that loads in pages. onCreate reads the
 * contest uid from the intent and lets the subclass set up its view model. It then sets the
 * Compose content and asks for rows from offset 0. The rows come from eventsState, and isLoading
 * drives the spinner and blocks clicks and further requests. While dialogShown is true the search
 * dialog takes the list's place.
 */
package app.coroutines

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.contest2.ContestInfo
import app.ui.screens.BaseActivity
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.MutableStateFlow
import org.mibevel.R

/** Searchable, paged list of contests (top levels or categories) to pick from; subclasses load the pages (from a row offset) and act on a pick. */
abstract class ContestBaseActivity : BaseActivity() {
    /**
     * Returned by caption, and empty until something assigns it.
     */
    @JvmField var contestName: String = ""
    /**
     * Taken from the keyContestUid extra in onCreate, or -1 when the extra is absent.
     */
    @JvmField var contestUid: Int = -1
    /**
     * A row offset handed to loadContests, not a page number: 0 at first, then the count of rows
     * already shown, for example 20 once twenty rows are listed.
     */
    @JvmField var page: Int = 0
    @JvmField val eventsState = MutableStateFlow<List<ContestInfo>>(emptyList())
    /**
     * While true, the spinner shows, rows ignore taps and the last row asks for no more rows.
     */
    @JvmField val isLoading = MutableStateFlow(false)
    /**
     * Chooses between the search dialog and the list in ScaffoldContent.
     */
    @JvmField val dialogShown = MutableStateFlow(false)
    /**
     * Posted on confirm and used to seed the dialog's text field.
     */
    @JvmField val query = MutableLiveData("")
    var snackbarHostState = SnackbarHostState()
    val caption: String? get() = contestName

    /**
     * Runs in onCreate before the content is set and before the first load.
     */
    abstract fun initViewModel()
    abstract fun loadContests(page: Int)
    abstract fun setQuery(query: String)

    /** The category list (request 104) joined or changed the category: this list closes with its result too. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from request 104 closes this list; other results leave it open.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /** Called for a tapped contest; by default hands it to [onContestSelected]. */
    open fun selectContest(contestOverviewItem: ContestInfo) {
        onContestSelected(contestOverviewItem)
    }

    open fun onContestSelected(contestInfo: ContestInfo) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contestUid = intent.getIntExtra("keyContestUid", -1)
        // The view model must exist before setContent and loadContests use it.
        initViewModel()
        setContent { ContestScreenContent(this, 0).Content() }
        // Set before the first request so the spinner shows and no second request starts from the
        // list.
        isLoading.value = true
        loadContests(page)
    }

    @Composable
    fun ScaffoldContent(padding: PaddingValues) {
        val shown by dialogShown.collectAsState()
        // The same padding goes to whichever one is shown, so the dialog and the list never appear
        // together.
        if (shown) renderScaffold(Modifier.padding(padding)) else renderContent(Modifier.padding(padding), true)
    }

    /** The search dialog; confirming runs the query, dismissing clears it. */
    @Composable
    fun renderScaffold(modifier: Modifier) {
        // Seeded once from the current query; what is typed stays local until confirmed.
        var text by remember { mutableStateOf(query.value ?: "") }
        // Confirming posts the text, marks loading, resets the offset to 0 and passes the text to
        // setQuery, then closes the dialog; dismiss and cancel go through ContestViewModelAction
        // kinds 1 and 2.
        AlertDialog(
            onDismissRequest = ContestViewModelAction(this, 1)::invoke,
            confirmButton = {
                TextButton(onClick = {
                    query.postValue(text)
                    isLoading.value = true
                    page = 0
                    setQuery(text)
                    dialogShown.value = false
                }) { Text(stringResource(R.string.GlobalOk)) }
            },
            dismissButton = { TextButton(onClick = ContestViewModelAction(this, 2)::invoke) { Text(stringResource(android.R.string.cancel)) } },
            text = { OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true) },
            modifier = modifier,
        )
    }

    /** Caption, the contests loaded so far and a progress indicator; reaching the end loads the next page. */
    @Composable
    fun renderContent(modifier: Modifier? = null, showCaption: Boolean = true) {
        val contests by eventsState.collectAsState()
        val loading by isLoading.collectAsState()
        Column(modifier ?: Modifier) {
            // Kind 4 of ContestScreenContent draws the caption and is drawn only when showCaption
            // is true.
            if (showCaption) ContestScreenContent(this@ContestBaseActivity, 4).Content()
            LazyColumn {
                itemsIndexed(contests) { index, contest ->
                    // The loaders take a row offset: the next page starts after the rows shown; a page that added none ends the list.
                    if (index == contests.lastIndex && !loading && contests.size > page) {
                        // Keyed on the row count, so each new count launches one request: with 20
                        // rows, page becomes 20 and loading starts there; if nothing is added, 20
                        // is not greater than 20 and no further request follows.
                        LaunchedEffect(contests.size) {
                            isLoading.value = true
                            page = contests.size
                            loadContests(page)
                        }
                    }
                    Row(Modifier.fillMaxWidth().clickable(enabled = !loading) { selectContest(contest) }.padding(16.dp)) {
                        // The logo image is drawn only for a non-blank logo; a null title shows as
                        // empty text.
                        if (!contest.logo.isNullOrBlank()) AsyncImage(model = contest.logo, contentDescription = null, modifier = Modifier.size(40.dp))
                        Text(contest.title ?: "", Modifier.padding(start = 16.dp))
                    }
                }
            }
            // Drawn below the list for as long as a load is marked running.
            if (loading) CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }

    companion object {
        const val NO_RESULT = 0
    }
}
