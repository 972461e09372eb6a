/*
 * Routes touch events to gesture interactions, maps points and paths between coordinate spaces,
 * and syncs purchase state into a store, with each constructor setting up only one of these roles.
 * Fields of the other roles stay uninitialised lateinit, so calling a method from another role
 * throws UninitializedPropertyAccessException. Points go forward through worldCoordinateMatrix,
 * then transform.matrix, then boundsGeographic; inverse mapping runs the same chain backwards. On
 * the purchase side, onBillingFlow runs savePurchases, which writes store entries and queues
 * unacknowledged purchases. Each later onPurchase call then acknowledges one queued purchase, or
 * ends the connection once the queue is empty.
 */
package app.purchase

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.os.Build
import android.view.MotionEvent
import androidx.work.impl.WorkDatabase
import app.billing2.BillingCoordinator
import app.billing.PurchaseListener as ScreenCallback
import chart.Coordinate
import chart.MapTransform
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import common.BackgroundExecutor
import configuration.WorkerConfiguration
import app.ui.screens.ActivityFactory
import execution.TaskExecutor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.PurchaseListener
import logging.AppLogger
import org.mibevel.R
import app.flow2.PurchaseManager
import app.mibevel.receipt.ReceiptVerifier
import scheduling.Scheduler
import app.offlinemaps.download.PurchaseStore

/**
 * Serves four roles: touch gesture dispatch, point/path transforms, purchase state syncing
 * and work setup. Each constructor initialises only the fields of its own role.
 */
open class MapGestureCoordinator : PurchaseListener {

    // Gesture role
    lateinit var exclusiveGestureGroups: MutableList<Any>
    lateinit var interactionHandlers: MutableList<TouchInteraction>
    lateinit var rotateInteraction: RotateInteraction
    lateinit var scaleInteraction: ScaleInteraction
    lateinit var shoveInteraction: ShoveInteraction
    lateinit var multiFingerTapInteraction: MultiFingerTapInteraction
    lateinit var moveInteraction: MoveInteraction
    lateinit var standardInteraction: StandardInteraction

    // Transform role
    lateinit var worldCoordinateMatrix: Matrix
    lateinit var boundsGeographic: Matrix
    lateinit var transform: MapTransform
    lateinit var valueBuffer: FloatArray
    lateinit var pixelBuffer: FloatArray
    lateinit var tempMatrix: Matrix
    lateinit var pointCoordinateArray: FloatArray
    lateinit var tempConcatMatrix: Matrix

    // Purchase role
    lateinit var scope: CoroutineScope
    lateinit var callback: ScreenCallback
    lateinit var billingClient: BillingCoordinator
    lateinit var subscriptionManager: PurchaseManager
    lateinit var purchaseStore: PurchaseStore
    lateinit var receiptVerifier: ReceiptVerifier
    lateinit var contextRef: WeakReference<Context>
    lateinit var pendingPurchases: ArrayList<Purchase>
    var purchaseManager: PurchaseDoneListener? = null

    fun interface PurchaseDoneListener { fun onPurchase() }

    // Work role
    lateinit var configuration: WorkerConfiguration
    lateinit var backgroundExecutor: BackgroundExecutor
    lateinit var scheduler: Scheduler
    lateinit var workDatabase: WorkDatabase
    lateinit var taskExecutor: TaskExecutor
    lateinit var entries: ArrayList<*>
    lateinit var applicationContext: Context
    lateinit var extras: androidx.work.WorkerParameters.RuntimeExtras

    /**
     * Creates all touch interactions; with [applyDefaults] their thresholds are set from
     * resources and fixed values.
     */
    constructor(context: Context, applyDefaults: Boolean) {
        val initialGroups = ArrayList<Any>()
        val groups = ArrayList<Any>()
        exclusiveGestureGroups = groups
        interactionHandlers = ArrayList()
        // initialGroups is always empty here, so exclusiveGestureGroups starts as an empty list.
        groups.addAll(initialGroups)
        val rotate = RotateInteraction(context, this)
        rotateInteraction = rotate
        val scale = ScaleInteraction(context, this)
        scaleInteraction = scale
        shoveInteraction = ShoveInteraction(context, this)
        // The sideways shove interaction gets no field of its own and is reachable only through
        // interactionHandlers.
        val sidewaysShove = SidewaysShoveInteraction(context, this)
        multiFingerTapInteraction = MultiFingerTapInteraction(context, this)
        val move = MoveInteraction(context, this)
        moveInteraction = move
        val standard = StandardInteraction(context, this)
        standardInteraction = standard
        // This insertion order is the order in which onTouchEvent offers each event to the
        // interactions.
        interactionHandlers.add(rotate)
        interactionHandlers.add(scale)
        interactionHandlers.add(shoveInteraction)
        interactionHandlers.add(sidewaysShove)
        interactionHandlers.add(multiFingerTapInteraction)
        interactionHandlers.add(move)
        interactionHandlers.add(standard)
        if (applyDefaults) {
            for (interaction in interactionHandlers) {
                // These checks are separate ifs rather than else-ifs, so an interaction that
                // matches more than one type receives every matching setting.
                if (interaction is MultiFingerInteraction) {
                    // API levels below 24 read the 23 dimension, and level 24 or higher reads the
                    // 24 one.
                    if (Build.VERSION.SDK_INT < 24) {
                        interaction.minSpan = interaction.context.resources.getDimension(R.dimen.mapbox_internalMinSpan23)
                    } else {
                        interaction.minSpan = interaction.context.resources.getDimension(R.dimen.mapbox_internalMinSpan24)
                    }
                }
                if (interaction is ScaleInteraction) {
                    interaction.spanSinceStartThreshold = interaction.context.resources.getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold)
                }
                if (interaction is ShoveInteraction) {
                    interaction.pixelDeltaThreshold = interaction.context.resources.getDimension(R.dimen.mapbox_defaultShovePixelThreshold)
                    interaction.maxShoveAngle = 20.0f
                }
                if (interaction is SidewaysShoveInteraction) {
                    interaction.pixelDeltaThreshold = interaction.context.resources.getDimension(R.dimen.mapbox_defaultShovePixelThreshold)
                    interaction.maxShoveAngle = 20.0f
                }
                if (interaction is MultiFingerTapInteraction) {
                    interaction.movementThreshold = interaction.context.resources.getDimension(R.dimen.mapbox_defaultMultiTapMovementThreshold)
                    interaction.timeThreshold = 150L
                }
                if (interaction is RotateInteraction) {
                    interaction.angleThreshold = 15.3f
                }
            }
        }
    }

    constructor(transform: MapTransform) {
        worldCoordinateMatrix = Matrix()
        boundsGeographic = Matrix()
        valueBuffer = FloatArray(1)
        pixelBuffer = FloatArray(1)
        tempMatrix = Matrix()
        pointCoordinateArray = FloatArray(2)
        tempConcatMatrix = Matrix()
        Matrix()
        this.transform = transform
    }

    constructor(
        context: Context,
        parentScope: CoroutineScope,
        callback: ScreenCallback
    ) {
        this.scope = parentScope
        this.callback = callback
        val coordinator = BillingCoordinator(context)
        billingClient = coordinator
        subscriptionManager = ActivityFactory.getInstance(context).purchaseManager
        purchaseStore = PurchaseStore.getInstance(context)
        receiptVerifier = ReceiptVerifier(context, parentScope, null)
        // Holding the context weakly keeps this object from retaining it; once it is collected,
        // savePurchases returns without writing anything.
        contextRef = WeakReference(context)
        pendingPurchases = ArrayList()
        // The holder is assigned before queryPurchases is called, so the coordinator already has
        // this listener when the query starts.
        coordinator.holder = this
        coordinator.queryPurchases()
    }

    constructor(
        context: Context,
        configuration: WorkerConfiguration,
        backgroundExecutor: BackgroundExecutor,
        scheduler: Scheduler,
        workDatabase: WorkDatabase,
        taskExecutor: TaskExecutor,
        entries: ArrayList<*>
    ) {
        this.configuration = configuration
        this.backgroundExecutor = backgroundExecutor
        this.scheduler = scheduler
        this.workDatabase = workDatabase
        this.taskExecutor = taskExecutor
        this.entries = entries
        // Only the application-wide context is kept, not the context that was passed in.
        applicationContext = context.applicationContext
        extras = androidx.work.WorkerParameters.RuntimeExtras()
    }

    /**
     * The coroutine runs on Dispatchers.IO inside the caller's scope; when purchased is false it
     * launches but does nothing.
     */
    override fun onBillingFlow(coordinator: BillingCoordinator, purchased: Boolean) {
        scope.launch(Dispatchers.IO) {
            if (purchased) {
                savePurchases(purchaseStore)
            }
        }
    }

    /**
     * removeAt(0) takes the oldest queued purchase, so acknowledgements follow the order in which
     * savePurchases queued them, one per callback; an empty queue ends the billing connection
     * instead.
     */
    override fun onPurchase(purchase: Purchase, isValid: Boolean) {
        AppLogger.instance.info(
            "Acknowledged purchase with product ids %s, Success: %s.",
            purchase.products,
            isValid
        )

        if (pendingPurchases.isNotEmpty()) {
            val currentPurchase = pendingPurchases.removeAt(0)
            billingClient.acknowledgePurchase(currentPurchase)
        } else {
            billingClient.endConnection()
        }
    }

    /**
     * Purchase-list and product-detail responses are ignored by this listener.
     */
    override fun onPurchasesResponse(responseCode: Int, purchases: MutableList<Any?>) {
    }

    override fun onProductDetailsResponse(responseCode: Int, productDetails: MutableList<Any?>) {
    }

    // Stores the state of every known product id and queues unacknowledged purchases
    suspend fun savePurchases(store: PurchaseStore) {
        val context = contextRef.get() ?: return

        // Fetch open purchases
        val purchases = billingClient.fetchOpenPurchases()

        // Load the list of product IDs to check
        val productIds = (subscriptionManager as app.purchase3.PurchaseList).loadPurchases(context)

        store.editor.run {
            productIds.forEach { productId ->
                val purchase = purchases.find { it.products.contains(productId) }

                // vl and pdi are mutually exclusive. A PENDING purchase gives vl false and pdi
                // true, any other state gives vl true and pdi false, and no purchase gives both
                // false.
                val vl = purchase != null &&
                        purchase.purchaseState != Purchase.PurchaseState.PENDING

                val pdi = purchase != null &&
                        purchase.purchaseState == Purchase.PurchaseState.PENDING

                val ac = purchase?.isAcknowledged ?: false

                val pt = purchase?.purchaseTime

                val pn = purchase?.purchaseToken

                val ar = purchase?.isAutoRenewing

                // The id itself is the validity key, and the cast throws if loadPurchases yields a
                // non-String; for an id "pro" the keys are "pro", "pro.purchaseTime",
                // "pro.purchaseToken" and "pro.purchaseAutorenewal".
                putBoolean(productId as String, vl)

                // With no matching purchase, the time, token and renewal keys are not written, so
                // any values from an earlier save stay in the store.
                pt?.let { putLong("$productId.purchaseTime", it) }

                pn?.let { putString("$productId.purchaseToken", it) }

                ar?.let { putBoolean("$productId.purchaseAutorenewal", it) }

                // commit runs once per product id inside the loop, not once after it.
                commit()

                // A pending purchase reports isAcknowledged false, so it is queued here as well.
                if (!ac && purchase != null) {
                    pendingPurchases.add(purchase)
                }

                if (pdi) {
                    AppLogger.instance.info(
                        "Product id %s is pending.", productId)
                }
            }
        }
    }

    // Moves the event history of each interaction forward and lets it analyse the event
    open fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every interaction sees the event even after another one has handled it, and the result
        // is true if any interaction returned true; a null event changes no history and returns
        // false.
        var handled = false
        for (interaction in interactionHandlers) {
            val wasHandled: Boolean
            if (event == null) {
                wasHandled = false
            } else {
                // The history shifts one step: the old previous is recycled, a copy of current
                // becomes previous, and a fresh copy of the incoming event becomes current. Copies
                // are taken because the caller's MotionEvent may be recycled after dispatch.
                val previous = interaction.previousEvent
                if (previous != null) {
                    previous.recycle()
                    interaction.previousEvent = null
                }
                val current = interaction.currentEvent
                if (current != null) {
                    interaction.previousEvent = MotionEvent.obtain(current)
                    current.recycle()
                    interaction.currentEvent = null
                }
                val obtained = MotionEvent.obtain(event)
                interaction.currentEvent = obtained
                // For a down time of 1000 ms and an event time of 1250 ms, gestureDuration is 250.
                interaction.gestureDuration = obtained.eventTime - obtained.downTime
                // analyzeEvent receives the caller's event, not the stored copy.
                wasHandled = interaction.analyzeEvent(event)
            }
            if (wasHandled) {
                handled = true
            }
        }
        return handled
    }

    // Maps a point through the forward transforms and returns it as a Coordinate
    open fun toCoordinate(x: Float, y: Float): Coordinate {
        // pointCoordinateArray is a shared scratch pair, so its values are read back before
        // another mapping call overwrites them.
        val point = pointCoordinateArray
        point[0] = x
        point[1] = y
        mapPoints2(point)
        return Coordinate.obtain(point[0], point[1])
    }

    // Maps a point through the inverse transforms and writes it into the given Coordinate
    open fun fromCoordinate(x: Float, y: Float, coordinate: Coordinate) {
        // The result is written into the caller's Coordinate, so this path allocates no new
        // object.
        val point = pointCoordinateArray
        point[0] = x
        point[1] = y
        invertPoints(point)
        coordinate.x = point[0]
        coordinate.y = point[1]
    }

    // Applies the forward transforms to a Path
    open fun transformPath(path: Path) {
        // Same order as mapPoints2, so paths and points transformed through this object stay
        // aligned.
        path.transform(worldCoordinateMatrix)
        path.transform(transform.matrix)
        path.transform(boundsGeographic)
    }

    // Maps points through the inverse transforms, in reverse order
    open fun invertPoints(point: FloatArray) {
        // invert's result is not checked. For a singular matrix, such as one given zero scale by
        // updateMatrix, tempMatrix keeps its previous contents: identity at the first step because
        // of the reset, and the prior inverse at later steps.
        val matrixForInverse = tempMatrix
        matrixForInverse.reset()
        boundsGeographic.invert(matrixForInverse)
        matrixForInverse.mapPoints(point)
        transform.matrix.invert(matrixForInverse)
        matrixForInverse.mapPoints(point)
        worldCoordinateMatrix.invert(matrixForInverse)
        matrixForInverse.mapPoints(point)
    }

    // Maps points through the forward transforms
    open fun mapPoints2(point: FloatArray?) {
        worldCoordinateMatrix.mapPoints(point)
        transform.matrix.mapPoints(point)
        boundsGeographic.mapPoints(point)
    }

    open fun updateTranslation() {
        boundsGeographic.reset()
        val bounds = transform.bounds
        // The y expression equals bounds.bottom, so for bounds left 40 and bottom 900 the
        // translation is (40, 900); together with the y flip in updateMatrix, this places the
        // offset origin at the bottom-left of the bounds.
        boundsGeographic.postTranslate(bounds.left, (transform.height - (transform.height - bounds.bottom)).toFloat())
    }

    /**
     * Resets the base matrix to translate by the negated offsets and scale the given ranges
     * onto the transform bounds, flipping the y axis.
     *
     * @param offsetX X offset
     * @param rangeX range along x mapped onto the bounds width
     * @param rangeY range along y mapped onto the bounds height
     * @param offsetY Y offset
     */
    open fun updateMatrix(offsetX: Float, rangeX: Float, rangeY: Float, offsetY: Float) {
        val baseMatrix = worldCoordinateMatrix
        val viewPort = transform
        // A zero range gives an infinite scale, which is replaced by 0; a 0/0 ratio gives NaN,
        // which isInfinite does not catch.
        val scaleX = viewPort.bounds.width() / rangeX
        val scaleY = viewPort.bounds.height() / rangeY
        val finalScaleX = if (scaleX.isInfinite()) 0.0f else scaleX
        val finalScaleY = if (scaleY.isInfinite()) 0.0f else scaleY

        baseMatrix.reset()
        // Translating before scaling means offsets are in input units. For example, with width
        // 800, rangeX 200 and offsetX 50, x=100 maps to (100−50)·4 = 200; with height 600, rangeY
        // 100 and offsetY 10, y=60 maps to −(60−10)·6 = −300.
        baseMatrix.postTranslate(-offsetX, -offsetY)
        baseMatrix.postScale(finalScaleX, -finalScaleY)
    }
}
