/*
 * Shows a list of point-of-interest categories in a Compose screen and leaves what a tap does to
 * subclasses. onCreate sets the title and composes a Scaffold whose body is CategoriesContent.
 * loadCategory reads the parent and category ids from the intent, gets the items from
 * CategoryHolder and passes them to loadCategories. loadCategories marks the checked items and
 * publishes the list and the checkbox flag through the state flows the composable collects. While
 * the category list is empty, the composable renders filterState instead.
 */
package app.ui.screens

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bootstrap.CategoryHolder
import app.bootstrap.CategoryMode
import app.bootstrap.PoiCategoryListItem
import app.bootstrap.PoiCategoryMenuPresenter
import app.goalset2.CallbackLambda
import app.offlinemaps.waypoints.SearchResultDoc
import app.ui.lists.ScreenLazyColumn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mibevel.R

abstract class CategoryListActivity : BaseActivity() {
	
	/**
	 * Assigned inside setContent, so reading it before the first composition throws; remember
	 * returns the same instance on every recomposition.
	 */
	lateinit var snackbarHostState: SnackbarHostState
	
	var presenter: PoiCategoryMenuPresenter? = null
	
	val categoriesState = MutableStateFlow<List<PoiCategoryListItem>>(emptyList())
	
	val titleState = MutableStateFlow("")
	
	val isVisibleState = MutableStateFlow(false)
	
	/**
	 * Set to true in onResume; nothing in this class sets it back to false.
	 */
	val resumedState = MutableStateFlow(false)
	
	// single placeholder entry shown while no categories are loaded
	val filterState = MutableStateFlow(
		listOf(SearchResultDoc()
			.apply{latitude = "-181"}))
	
	abstract fun onCategorySelected(categoryListItem: PoiCategoryListItem)
	
	open fun onSearchResultSelected(searchResultDoc: SearchResultDoc) {}
	
	@Composable
	fun CategoriesContent(mapPadding: PaddingValues) {
		val categories = categoriesState.collectAsStateWithLifecycle()
		
		if(categories.value.isEmpty()){
			val filterList = filterState.collectAsStateWithLifecycle()
			
			ScreenLazyColumn(
				modifier = Modifier.testTag("categoriesListTestTag"),
				contentPadding = mapPadding,
				content = CallbackLambda(16, filterList, this@CategoryListActivity) as LazyListScope.() -> Unit,
			)
		} else {
			val isVisible = isVisibleState.collectAsStateWithLifecycle()
			
			ScreenLazyColumn(
				modifier = Modifier.testTag("categoriesListTestTag"),
				contentPadding = mapPadding,
			) {
				items(categories.value) { listItem ->
					Row(modifier = Modifier.clickable { this@CategoryListActivity.onCategorySelected(listItem) }) {
						if (isVisible.value) {
							// onCheckedChange is null, so the box only displays the flag, and taps
							// go to the row's clickable.
							Checkbox(checked = listItem.isChecked, onCheckedChange = null)
						}
						// An item with a null category shows an empty label.
						Text(text = listItem.category?.let { getString(it.getStringResourceId(this@CategoryListActivity)) }.orEmpty())
					}
				}
			}
		}
	}
	
	private suspend fun loadCategories(categories: List<PoiCategoryListItem>, isVisible: Boolean) {
		if (isVisible) {
			val categoryHolder = CategoryHolder.getInstance(this@CategoryListActivity)
			
			// Only this lookup runs on IO, and the loop after it resumes on the caller's Main
			// dispatcher. For example, items A, B and C with only B selected leave only B checked.
			val selectedCategories = withContext(Dispatchers.IO) {
				categoryHolder.getSelectedCategories(this@CategoryListActivity, CategoryMode.ALL)
			}
			
			for (listItem in categories) {
				// Every item is overwritten, so a stale true is cleared; when isVisible is false
				// the flags are left as they came.
				listItem.isChecked = selectedCategories.contains(listItem.category)
			}
		}
		
		categoriesState.update { categories }
		isVisibleState.update { isVisible }
	}
	
	fun loadCategory(categoryShownFromZoo: Boolean) {
		// A missing extra falls back to -1L.
		val categoryParentId = intent.getLongExtra("categoryParentId", -1L)
		val categoryId = intent.getLongExtra("categoryId", -1L)
		
		lifecycleScope.launch(Dispatchers.Main) {
			loadCategories(
				CategoryHolder.getInstance(this@CategoryListActivity).getCategoryListItems(categoryParentId, categoryId),
				categoryShownFromZoo,
			)
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		titleState.update { getString(R.string.SelectDestinationPointsOfInterest) }
		
		setContent {
			snackbarHostState = remember { SnackbarHostState() }
			val title = titleState.collectAsStateWithLifecycle()
			
			Scaffold(
				topBar = { Text(text = title.value) },
				snackbarHost = { SnackbarHost(snackbarHostState) },
			) { padding ->
				CategoriesContent(padding)
			}
		}
	}
	
	override fun onResume() {
		super.onResume()
		
		resumedState.update { true }
	}
	
}
