/*
 * Lets the user pick a device contact that has a postal address, then turns that address into the
 * coordinates of the waypoint passed in the intent. The search text lives in a LiveData. Each
 * change cancels the previous lookup and runs contactQuery off the main thread, and the results go
 * into the contacts StateFlow that the Compose list collects. Tapping a row launches selectContact
 * in the supervisor scope; it geocodes the address behind a wait dialog, then either returns the
 * filled waypoint with RESULT_OK or shows an error dialog. The query is saved on the waypoint in
 * finish and restored in onResume.
 */
package org.mibevel.lib.ui.waypoint

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.coroutines.searchAddress
import app.contact.Contact
import app.offlinemaps.waypoints.SearchResultDoc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.route.PositionType
import app.route.Waypoint
import org.mibevel.R
import org.mibevel.lib.exception.FinishAfterUnexpectedErrorException
import app.offlinemaps3.GlobalWaitDialog
import uj.AppLogger
import theme.appColors
import app.ui.screens.BaseActivity

class WaypointSelectContactActivity : BaseActivity() {
    companion object {
        /** Read by the Java contact lambdas before they run; no flags. */
        const val CONTACT_NO_FLAGS = 0
    }

    /**
     * Set only when the intent carries a "waypoint" extra. While it is null, finish, onResume and
     * selectContact skip their waypoint work.
     */
    var waypoint: Waypoint? = null
    /**
     * The SupervisorJob is a child of the lifecycle Job, so one failing selectContact does not
     * cancel the scope for later taps, and the scope ends with the activity.
     */
    val scope = CoroutineScope(lifecycleScope.coroutineContext + SupervisorJob(lifecycleScope.coroutineContext[Job]))

    /**
     * Written by the search field and by onResume, and observed in onCreate. Its initial "" makes
     * the first lookup list every contact.
     */
    val query = MutableLiveData("")
    /**
     * True while a provider query runs. onResume also raises it early for a restored non-empty
     * query.
     */
    val loading = MutableStateFlow(false)
    val contacts = MutableStateFlow<List<Contact>>(emptyList())

    override fun finish() {
        // Stores the search text (or "" if the LiveData holds null) so onResume can put it back
        // into the field.
        waypoint?.lastContactQueryString = query.value ?: ""
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Without a "waypoint" extra, no content is set and the activity logs and finishes below
        // without a result.
        if (extras != null && extras.containsKey("waypoint")) {
            waypoint = intent.getParcelableExtra("waypoint")

            // Runs for every query change, including the initial "", which matches all contacts.
            // The provider query runs on the IO dispatcher; a newer query cancels the older one.
            var queryJob: Job? = null
            query.observe(this) { q ->
                queryJob?.cancel()
                queryJob = lifecycleScope.launch {
                    loading.value = true
                    // If a newer query cancels this job during the IO call, this assignment and
                    // the loading reset are skipped; the newer job sets both itself.
                    contacts.value = withContext(Dispatchers.IO) { contactQuery(q, this@WaypointSelectContactActivity) }
                    loading.value = false
                }
            }

            setContent {
                ContactScreen(PaddingValues(0.dp))
            }
            // Returning here keeps the error path below for the missing-extra case only.
            return
        }
        AppLogger.d(FinishAfterUnexpectedErrorException(2002))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Posting the stored text fires the query observer, so a new lookup starts. Loading is
        // raised first for non-empty text so the bar shows before the observer runs. An empty
        // stored value still posts and reloads all contacts.
        waypoint?.lastContactQueryString?.let { lastContactQueryString ->
            if(lastContactQueryString.isNotEmpty()) loading.update { true }
            query.postValue(lastContactQueryString)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContactScreen(padding: PaddingValues) {
        val queryState = query.observeAsState("")
        // The bar starts expanded and its onSearch and onExpandedChange do nothing, so the screen
        // stays a full-screen list.
        val searchBarState = rememberSearchBarState(SearchBarValue.Expanded)
        val backgroundColor = appColors().background

        ExpandedFullScreenSearchBar(
            state = searchBarState,
            inputField = {
                SearchBarDefaults.InputField(
                    query = queryState.value ?: "",
                    onQueryChange = { query.value = it },
                    onSearch = {},
                    expanded = true,
                    onExpandedChange = {},
                    placeholder = { Text(stringResource(id = R.string.AddressSearchHint)) }
                )
            },
            modifier = Modifier.background(backgroundColor)
        ) {
            if (loading.collectAsState().value) {
                LinearProgressIndicator()
            }
            ContactListContent()
        }
    }

    @Composable
    fun ContactListContent(
        padding: PaddingValues = PaddingValues(0.dp),
    ) {
        val contactsState = contacts.collectAsState()

        LazyColumn(contentPadding = padding) {
            // A null name or address shows as an empty line.
            items(contactsState.value) { contact ->
                ListItem(
                    headlineContent = { Text(text = contact.name ?: "") },
                    supportingContent = { Text(text = contact.address ?: "") },
                    modifier = Modifier.clickable {
                        // The lookup runs in scope, not in the composition, so recomposing this
                        // row does not cancel it.
                        scope.launch {
                            selectContact(contact)
                        }
                    }
                )
            }
        }
    }

    /**
     * Looks up the address of the given contact and, if it can be located,
     * returns it as the selected waypoint.
     */
    suspend fun selectContact(contact: Contact) {
        val waitDialog = GlobalWaitDialog(this)
        waitDialog.show()

        // The dialog is dismissed in finally, so it closes whether searchAddress returns or
        // throws. An exception still propagates after the dismiss.
        val result = try {
            withContext(Dispatchers.IO) {
                searchAddress(this@WaypointSelectContactActivity, contact.address)
            }
        } finally {
            waitDialog.dismiss()
        }

        // Only the first hit is used. An empty result gives null here and leads to the not-found
        // dialog.
        val searchResult = result.waypoints.firstOrNull() as SearchResultDoc?
        if(searchResult?.latitude != null && searchResult.longitude != null) {
            val params = Bundle()
            params.putString("content_type", "place")
            params.putString("search_method", "via_contacts")
            // The select_content event is logged only when coordinates were found.
            Firebase.analytics.logEvent("select_content", params)

            waypoint?.apply {
                setLabel(contact.name)
                setDescription(contact.address)
                type = PositionType.CONTACT
                // The coordinates arrive as strings. "48.1" becomes 48.1, while a string that
                // cannot be parsed becomes 0.0.
                latitude = searchResult.latitude.toDoubleOrNull() ?: 0.0
                longitude = searchResult.longitude.toDoubleOrNull() ?: 0.0
            }

            // The waypoint goes back in the activity's own intent under the same key it arrived
            // with.
            intent.putExtra("waypoint", waypoint)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // With no hit or missing coordinates, an alert is shown and the activity stays open
            // for another pick.
            val title = getString(R.string.GlobalError)
            val message = getString(R.string.AddressSearchNotFound)
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.GlobalOk), null).show()
        }
    }
}

/**
 * Reads postal address rows whose display name contains query, using LIKE with % on both sides.
 * For example, "ann" becomes "%ann%" and matches "Joanna". An empty query gives "%%", which
 * matches every non-null name. A contact with two addresses yields two entries. Rows are sorted by
 * display name, and the null projection fetches all columns.
 */
fun contactQuery(query: String, context: Context): List<Contact> {
    val resolver = context.contentResolver
    val cursor: Cursor? = resolver.query(
        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
        null,
        "${ContactsContract.Contacts.DISPLAY_NAME} LIKE ?",
        arrayOf("%$query%"),
        "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
    )

    val contacts = mutableListOf<Contact>()

    // A null cursor leaves the list empty.
    cursor?.let {
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws if the name or formatted-address column is absent.
            contacts.add(Contact(it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)), it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS))))
        }
    }
    cursor?.close()
    return contacts
}
