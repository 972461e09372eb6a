/*
 * Shows one purchasable item, lets the user buy it, and offers actions for items already owned.
 * onCreate fills the view model's purchaseState once from the intent, either with a premium
 * subscription item built from the purchase manager's product ids or with a parcelable StyleConfig
 * extra. It then starts observing purchases and composes DetailsScreen. DetailsContent lays out
 * the image or region map, the footer, the description and the purchase section according to
 * orientation. ExtrasDetailsSection chooses between buying options and a badge with follow-up
 * actions. Every buy, manage or open button passes this activity to the shared viewModel.
 */
package org.mibevel.lib.ui.extras

import androidx.compose.material3.SnackbarHostState
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.ui.screens.BaseActivity
import app.flow2.PurchaseManager
import app.extras.PurchaseViewModel
import app.purchase2.BasicPackagePurchaseItem as FreePurchaseItem
import app.purchase2.OfflineMapsPurchaseItem
import app.purchase2.StandardPurchaseItem as PackagePurchaseItem
import app.purchase2.PremiumSubscriptionPurchaseItem
import app.purchase2.StyleConfig
import app.purchase2.attribution
import app.purchase2.isDarkMode
import app.purchase2.locale
import app.purchase2.regionId
import app.purchase2.unlockedFlag
import app.purchase2.minZoom
import app.purchase2.styleUrl
import app.purchase2.tileSize
import app.purchase2.imageRes
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import maps.RegionMap
import options.secondaryTitleBar
import options.titleBar
import org.mibevel.R
import app.purchase3.PurchaseList
import theme.AppTheme as AppStyle
import theme.AppTheme
import theme.LocalAppShapes
import theme.LocalSpacing
import app.common.ThemeResolver
import widgets.HorizontalLine
import java.util.Objects

/**
 * Hosts the details screen; all composables below are members so their click handlers can reach
 * viewModel and pass this activity.
 */
class ExtrasDetailsActivity : BaseActivity() {
	/**
	 * Assigned during DetailsScreen's first composition, so reading it before setContent has
	 * composed throws UninitializedPropertyAccessException.
	 */
	lateinit var snackbarHost: SnackbarHostState

	/**
	 * The viewModels delegate keeps this instance across configuration changes, which is what lets
	 * onCreate skip re-reading the intent after a rotation.
	 */
	val viewModel: PurchaseViewModel by viewModels { PurchaseViewModel.Factory }

	/**
	 * Registered while the field initializes, which satisfies the rule that result launchers be
	 * registered before the activity is started; its callback ignores the result.
	 */
	val launcher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { }

	@Composable
	fun DetailsScreen() {
		AppTheme(null) {
			// Recomposes whenever the view model replaces the item; while it is null the scaffold
			// body draws nothing.
			val purchaseItem by viewModel.purchaseState.collectAsState()
			// remember returns the same SnackbarHostState on every recomposition, so reassigning
			// the field here keeps pointing at one instance.
			snackbarHost = remember { SnackbarHostState() }
			Scaffold(snackbarHost = { androidx.compose.material3.SnackbarHost(snackbarHost) }) { padding ->
				// the item's details with the info dialog, the error snackbar and the purchase confetti
				purchaseItem?.let { app.ui.ScreenLambda(this@ExtrasDetailsActivity, 10).invoke(padding, androidx.compose.runtime.currentComposer, 0) }
			}
		}
	}

	/** Price and buy button of a package or offline maps item */
	@Composable
	fun ExtrasItemDetails(purchaseItem: StyleConfig) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.medium)
		) {
			// countryCode becomes the first argument of titleBar, shown together with the period
			// subtitle.
			val title = purchaseItem.countryCode
			// When isDarkMode is true the subtitle is the yearly period string; otherwise it is
			// the lifetime string.
			val subtitle = if (purchaseItem.isDarkMode) {
				stringResource(R.string.PurchaseSubscriptionPeriodYearly)
			} else {
				stringResource(R.string.PurchasePeriodLifetime)
			}
			// Non-null only for an offline maps item whose layerType is set; every other item
			// passes null to titleBar.
			val savePercent =
				(purchaseItem as? OfflineMapsPurchaseItem)?.layerType

			titleBar(
				title, subtitle, {
					// Starts the purchase through the view model, which needs this activity as the
					// host for the flow.
					viewModel.purchase(this@ExtrasDetailsActivity, purchaseItem)
				}, savePercent = savePercent
			)

			// Offline maps savings info
			if (purchaseItem is OfflineMapsPurchaseItem) {
				// The same layerType value fills the placeholder of the savings info text; when it
				// is null no info line appears.
				purchaseItem.layerType?.let { savings ->
					Text(
						text = String.format(stringResource(R.string.PurchaseOfflineMapsSavePercentInfo), savings),
						modifier = Modifier.align(Alignment.CenterHorizontally),
						style = MaterialTheme.typography.labelSmall,
					)
				}
			}
		}
	}

	/**
	 * The scrollable purchase item description between two divider lines
	 * @param modifier
	 * @param purchaseItem
	 */
	@Composable
	fun ItemTitle(modifier: Modifier, purchaseItem: StyleConfig) {
		Box(modifier = modifier) {
			val context = LocalContext.current
			Column(
				modifier = Modifier
					.fillMaxSize()
					.verticalScroll(rememberScrollState())
					.padding(horizontal = AppStyle.spacing.large, vertical = AppStyle.spacing.medium)
			) {
				// For premium items the description resource is a format string whose ten
				// placeholders receive the feature names in this order.
				val itemTitle = if (purchaseItem is PremiumSubscriptionPurchaseItem) {
					// The work runs in remember's plain lambda, where stringResource cannot be
					// called, hence context.getString; keying on purchaseItem repeats the
					// formatting only when the item changes.
					remember(purchaseItem) {
						String.format(
							context.getString(purchaseItem.descriptionId),
							context.getString(R.string.PurchaseNameTBT),
							context.getString(R.string.PurchaseNameProfileTourism),
							context.getString(R.string.PurchaseNameProfileMTB),
							context.getString(R.string.PurchaseNameProfileRacer),
							context.getString(R.string.PurchaseNameProfileSPedelec),
							context.getString(R.string.PurchaseNameCyvoNex),
							context.getString(R.string.PurchaseNameCategories),
							context.getString(R.string.PurchaseNameExternalDevices),
							context.getString(R.string.PurchaseNameAds),
							context.getString(R.string.OfflineMaps),
						)
					}
				} else {
					// Every other item type uses minZoom directly as the description's string
					// resource id.
					stringResource(purchaseItem.minZoom)
				}
				Text(
					text = itemTitle, color = AppStyle.colors.onSurface, style = MaterialTheme.typography.bodyMedium
				)
			}

			// Night mode is read once and then reused across recompositions of this composable.
			val isDark = remember { ThemeResolver.isNightMode() }
			val dividerColor =
				if (isDark) AppStyle.colors.outline
				else AppStyle.colors.background
			// Drawn after the scrolling column, so the Box paints both lines on top of the text at
			// its upper and lower edges.
			HorizontalLine(
				Modifier.fillMaxWidth().height(AppStyle.spacing.small).align(Alignment.TopStart),
				dividerColor
			)
			HorizontalLine(
				Modifier.fillMaxWidth().height(AppStyle.spacing.small).align(Alignment.BottomStart),
				dividerColor,
				false
			)
		}
	}

	@Composable
	fun DetailsContent(padding: PaddingValues, purchaseItem: StyleConfig) {
		// Read from LocalConfiguration, so a rotation recomposes this layout with the other
		// branch.
		val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
		Box(modifier = Modifier.padding(padding)) {
			// Landscape shows the header and the details side by side
			if (isLandscape) {
				Row {
					// Each half gets weight 0.5f, splitting the row width equally between media
					// and purchase content.
					Column(modifier = Modifier.weight(0.5f)) {
						ExtrasFooter(purchaseItem, Modifier.padding(top = LocalSpacing.current.medium))
						ExtrasDetailsRow(
							purchaseItem,
							Modifier
								.fillMaxSize()
								.padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.medium)
						)
					}
					Column(modifier = Modifier.weight(0.5f)) {
						// weight(1f) gives the description whatever height remains, so the
						// purchase section below stays on screen and only the description scrolls.
						ItemTitle(Modifier.fillMaxWidth().weight(1f), purchaseItem)
						ExtrasDetailsSection(purchaseItem)
					}
				}
			} else {
				Column {
					// In portrait the media keeps a 4:3 shape, e.g. 360dp of width gives 270dp of
					// height before padding.
					ExtrasDetailsRow(
						purchaseItem,
						Modifier
							.fillMaxWidth()
							.aspectRatio(4f / 3f)
							.padding(
								start = LocalSpacing.current.large,
								top = LocalSpacing.current.medium,
								end = LocalSpacing.current.large
							)
					)
					ExtrasFooter(purchaseItem, Modifier.padding(top = LocalSpacing.current.medium))
					ItemTitle(Modifier.fillMaxWidth().weight(1f), purchaseItem)
					ExtrasDetailsSection(purchaseItem)
				}
			}

			val context = LocalContext.current
			val isDark = remember { ThemeResolver.isNightMode() }
			// Content and container colors switch together with night mode so the close icon stays
			// readable against its background.
			val contentColor = if (isDark) AppStyle.colors.onPrimary else AppStyle.colors.background
			val containerColor = if (isDark) AppStyle.colors.primary else AppStyle.colors.surface
			// Landscape uses a small inset; portrait adds extraSmall to medium and large so the
			// button sits inside the padded image.
			val topPadding = if (isLandscape) {
				LocalSpacing.current.small
			} else {
				LocalSpacing.current.medium + LocalSpacing.current.extraSmall
			}
			val startPadding = if (isLandscape) {
				LocalSpacing.current.small
			} else {
				LocalSpacing.current.large + LocalSpacing.current.extraSmall
			}
			// Placed last in the Box, so it draws above the content; in portrait its container is
			// only 20% opaque because it lies over the image.
			IconButton(
				onClick = { finish() },
				modifier = Modifier
					.align(Alignment.TopStart)
					.padding(start = startPadding, top = topPadding),
				colors = IconButtonDefaults.iconButtonColors(
					containerColor = containerColor.copy(alpha = if (isLandscape) 1f else 0.2f),
					contentColor = contentColor,
				),
			) {
				Icon(Icons.Default.Close, contentDescription = null)
			}
		}
	}

	/** Region map of an offline maps item, otherwise the item's image */
	@Composable
	fun ExtrasDetailsRow(
		purchaseItem: StyleConfig,
		modifier: Modifier
	) {
		val title = purchaseItem.locale
		// A region map needs a non-blank locale and an offline maps item; any other case falls
		// back to the static image.
		if (!title.isNullOrBlank() && purchaseItem is OfflineMapsPurchaseItem) {
			// All regions are highlighted when minZoom is true or the continent counts as a single
			// region.
			val highlightAll = purchaseItem.minZoom || purchaseItem.continent.isSingleRegionContinent()
			RegionMap(title, modifier.clip(LocalAppShapes.current.medium), highlightAll = highlightAll)
		} else {
			// Crop fills the clipped shape completely, trimming the image instead of letterboxing
			// it.
			Image(
				painter = painterResource(purchaseItem.imageRes),
				contentDescription = purchaseItem.name,
				modifier = modifier.clip(LocalAppShapes.current.medium),
				contentScale = ContentScale.Crop,
			)
		}
	}

	/** Purchase options, or the badge and actions of an item that is already owned */
	@Composable
	fun ExtrasDetailsSection(
		purchaseItem: StyleConfig,
	) {
		// Comparing with true treats null as not set: with regionId null and unlockedFlag false,
		// the buying options are shown.
		if (purchaseItem.regionId != true && purchaseItem.unlockedFlag != true) {
			PurchaseOptions(purchaseItem)
		} else {
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(vertical = LocalSpacing.current.medium)
			) {
				ExtrasBadge(purchaseItem)
				// Premium is checked first, so a premium item that also has isDarkMode and
				// unlockedFlag set still gets its own actions; an owned item matching no branch
				// shows only the badge.
				if (purchaseItem is PremiumSubscriptionPurchaseItem) {
					PremiumSubscriptionActions(purchaseItem)
				} else if (purchaseItem.isDarkMode && purchaseItem.unlockedFlag == true) {
					SubscriptionManagement(purchaseItem)
				} else if (purchaseItem is OfflineMapsPurchaseItem) {
					ExtrasEmptyState()
				}
			}
		}
	}

	@Composable
	fun ExtrasFooter(purchaseItem: StyleConfig, modifier: Modifier) {
		Column(
			modifier = modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Shows the item name above a second text taken from its tileSize string resource.
			Text(
				text = purchaseItem.name,
				color = AppStyle.colors.onSurface,
				style = MaterialTheme.typography.titleMedium,
			)
			Text(
				text = stringResource(purchaseItem.tileSize),
				color = AppStyle.colors.onSurface,
				style = MaterialTheme.typography.bodyMedium,
			)
		}
	}

	@Composable
	fun SubscriptionManagement(purchaseItem: StyleConfig) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = LocalSpacing.current.large)
		) {
			// styleUrl may return null, in which case only the manage button is shown.
			val info = purchaseItem.styleUrl(LocalContext.current)
			if (info != null) {
				Text(
					text = info,
					modifier = Modifier.align(Alignment.CenterHorizontally),
					style = MaterialTheme.typography.labelSmall,
				)
			}
			Button(
				onClick = { viewModel.manageSubscription(this@ExtrasDetailsActivity, purchaseItem) },
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = LocalSpacing.current.medium),
			) {
				Text(stringResource(R.string.PurchaseManageSubscription))
			}
		}
	}

	@Composable
	fun PremiumSubscriptionActions(item: PremiumSubscriptionPurchaseItem) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = AppStyle.spacing.large)
		) {
			val info = item.styleUrl(LocalContext.current)
			if (info != null) {
				Text(
					text = info,
					modifier = Modifier.align(Alignment.CenterHorizontally),
					style = MaterialTheme.typography.labelSmall,
				)
			}
			Row(modifier = Modifier.padding(top = AppStyle.spacing.medium)) {
				Button(
					onClick = { viewModel.manageSubscription(this@ExtrasDetailsActivity, item) },
					modifier = Modifier.weight(0.5f),
				) {
					Text(stringResource(R.string.PurchaseManageSubscription))
				}
				Spacer(modifier = Modifier.width(AppStyle.spacing.large))
				// Local dialog state; both the confirm and the dismiss paths set it back to false.
				var showDialog by remember { mutableStateOf(false) }
				Button(
					onClick = { showDialog = true },
					modifier = Modifier.weight(0.5f),
				) {
					Text(stringResource(R.string.PurchaseChangeSubscription))
				}
				// Dialog to pick another subscription period
				if (showDialog) {
					// The labels are built inside the dialog branch, so they are remembered only
					// while the dialog is shown and rebuilt on each opening.
					val monthlyOption = remember {
						item.priceMonthly + " / " + getString(R.string.PurchaseSubscriptionPeriodMonthly)
					}
					val halfYearlyOption = remember {
						item.priceHalfYearly + " / " + getString(R.string.PurchaseSubscriptionPeriodHalfYearly)
					}
					val yearlyOption = remember {
						item.priceYearly + " / " + getString(R.string.PurchaseSubscriptionPeriodYearly)
					}
					// Listed longest period first; the radio buttons appear in this order.
					val options = listOf(yearlyOption, halfYearlyOption, monthlyOption)
					// Preselects the current period: yearly wins over half-yearly, and with
					// neither flag set monthly is chosen.
					var selectedOption by remember {
						mutableStateOf(
							if (item.isSubscribedYearly) {
								yearlyOption
							} else if (item.isSubscribedHalfYearly) {
								halfYearlyOption
							} else {
								monthlyOption
							}
						)
					}
					AlertDialog(
						onDismissRequest = { showDialog = false },
						confirmButton = {
							TextButton(onClick = {
								showDialog = false
								when (selectedOption) {
									// The choice is matched by comparing label strings, so each
									// label must stay the same instance or value as built above.
									yearlyOption -> viewModel.purchaseYearly(this@ExtrasDetailsActivity, item)
									halfYearlyOption -> viewModel.purchaseHalfYearly(this@ExtrasDetailsActivity, item)
									else -> viewModel.purchaseMonthly(this@ExtrasDetailsActivity, item)
								}
							}) {
								Text(stringResource(android.R.string.ok))
							}
						},
						dismissButton = {
							TextButton(onClick = { showDialog = false }) {
								Text(stringResource(android.R.string.cancel))
							}
						},
						title = { Text(stringResource(R.string.PurchaseNamePremium)) },
						text = {
							Column {
								options.forEach { option ->
									Row(verticalAlignment = Alignment.CenterVertically) {
										RadioButton(
											selected = option == selectedOption,
											onClick = { selectedOption = option }
										)
										Text(option)
									}
								}
							}
						},
						containerColor = AppStyle.colors.background,
					)
				}
			}
		}
	}

	/** Offline maps button with a hint below */
	@Composable
	fun ExtrasEmptyState() {
		// The button is disabled while the view model reports loading, which stops repeated open
		// requests.
		val isLoading by viewModel.isLoading.collectAsState()
		Button(
			onClick = { viewModel.openOfflineMaps(this@ExtrasDetailsActivity) },
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = LocalSpacing.current.large),
			enabled = !isLoading,
		) {
			Text(stringResource(R.string.OfflineMaps))
		}
		Text(
			text = stringResource(R.string.PurchaseOfflineMapsHint),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.extraSmall),
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.labelSmall,
		)
	}

	@Composable
	fun SubscriptionOptions(item: PremiumSubscriptionPurchaseItem) {
		Column {
			val yearly = stringResource(R.string.PurchaseSubscriptionPeriodYearly)
			// Yearly is the primary row with its savings; half-yearly and monthly use the
			// secondary style, and monthly passes no savings value.
			titleBar(
				item.priceYearly, yearly, {
					viewModel.purchaseYearly(this@ExtrasDetailsActivity, item)
				},
				Modifier
					.fillMaxWidth()
					.padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.small),
				item.savingsYearly,
				yearly
			)
			val halfYearly = stringResource(R.string.PurchaseSubscriptionPeriodHalfYearly)
			secondaryTitleBar(
				item.priceHalfYearly, halfYearly, {
					viewModel.purchaseHalfYearly(this@ExtrasDetailsActivity, item)
				},
				Modifier
					.fillMaxWidth()
					.padding(horizontal = LocalSpacing.current.large),
				item.savingsHalfYearly,
				halfYearly
			)
			val monthly = stringResource(R.string.PurchaseSubscriptionPeriodMonthly)
			secondaryTitleBar(
				item.priceMonthly, monthly, {
					viewModel.purchaseMonthly(this@ExtrasDetailsActivity, item)
				},
				Modifier
					.fillMaxWidth()
					.padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.small),
				contentDescription = monthly
			)
		}
	}

	@Composable
	fun PurchaseOptions(purchaseItem: StyleConfig) {
		// Package and offline maps items get one price row, premium gets three period rows, and
		// any other type, such as the free item, renders nothing.
		if (purchaseItem is PackagePurchaseItem || purchaseItem is OfflineMapsPurchaseItem) {
			ExtrasItemDetails(purchaseItem)
		} else if (purchaseItem is PremiumSubscriptionPurchaseItem) {
			SubscriptionOptions(purchaseItem)
		}
	}

	@Composable
	fun ExtrasBadge(purchaseItem: StyleConfig) {
		Box(modifier = Modifier.fillMaxWidth()) {
			Row(modifier = Modifier.align(Alignment.Center)) {
				// Branch order decides the text: isDarkMode with unlockedFlag shows the
				// attribution, falling back to the unlocked text, then free items, then bought;
				// anything else, for example regionId true, shows unlocked.
				val type = if (purchaseItem.isDarkMode && purchaseItem.unlockedFlag == true) {
					purchaseItem.attribution(LocalContext.current)
						?: stringResource(R.string.PurchaseUnlocked)
				} else if (purchaseItem is FreePurchaseItem) {
					stringResource(R.string.PurchaseFree)
				} else if (purchaseItem.unlockedFlag == true) {
					stringResource(R.string.PurchaseBought)
				} else {
					stringResource(R.string.PurchaseUnlocked)
				}
				Text(
					text = type,
					modifier = Modifier.align(Alignment.CenterVertically),
					color = colorResource(R.color.badge_background),
					style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
				)
				Spacer(modifier = Modifier.size(LocalSpacing.current.small))
				// The icon reuses the badge text as its description; the inner 2dp padding keeps
				// the check mark inside the 24dp colored circle.
				Icon(
					painter = painterResource(R.drawable.ic_check),
					contentDescription = type,
					modifier = Modifier
						.align(Alignment.CenterVertically)
						.padding(vertical = LocalSpacing.current.small)
						.size(24.dp)
						.background(colorResource(R.color.badge_background), CircleShape)
						.padding(2.dp),
					tint = colorResource(R.color.badge_text_color),
				)
			}
		}
	}

	/**
	 * Every close path, including the close button, leaves with a fade in and fade out transition.
	 */
	override fun finish() {
		finishWithTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val intent = intent
		// A retained view model already holds the item after recreation, so the intent is read
		// only on the first creation.
		if (viewModel.purchaseState.value == null) {
			// The premium flag takes priority; the parcelable item extra is consulted only when
			// the flag is absent or false.
			viewModel.purchaseState.update {
				if (intent.getBooleanExtra(
						"org.mibevel.mibevel_extra_premium_subscription_item",
						false
					)
				) { // Create and show premium subscription info item
					// The cast throws ClassCastException if the purchase manager is not a
					// PurchaseList.
					val purchaseManager =
						app.ui.screens.ActivityFactory.get(viewModel.getApplication()).purchaseManager as PurchaseList

					PremiumSubscriptionPurchaseItem(
						purchaseManager.getPremiumProductIds(),
						Objects.requireNonNull(
							viewModel.getApplication<Application>().getString(R.string.PurchaseNamePremium)
						)
					)
				} else { // Show info view for selected purchase item
					// as? yields null when the extra is missing or not a StyleConfig, leaving the
					// screen body empty.
					intent.getParcelableExtra<Parcelable>("org.mibevel.mibevel_extra_purchase_item") as? StyleConfig
				}
			}
		}

		// Runs in lifecycleScope, so observation is cancelled when the activity is destroyed.
		lifecycleScope.launch {
			viewModel.observePurchases(this@ExtrasDetailsActivity)
		}
		// Composed after purchaseState is filled, so the first frame already sees the item.
		setContent {
			DetailsScreen()
		}
	}
}
