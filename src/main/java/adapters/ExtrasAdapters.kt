// App classes no file holds, written from their callers (ExtrasActivity, ExtrasOfflineMapsContinentActivity,
// ExtrasOfflineMapsCountriesActivity): the extras lists' adapters. Each row is the app's list_item_extras_card layout,
// filled from an items.ExtrasItem (title, subtitle, description, banner, price, owned check); the card and its
// primary button, the secondary button and the premium info button report to the screen's listener.
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import items.ExtrasItem
import org.mibevel.lib.databinding.ListItemExtrasCardBinding
import kotlin.coroutines.CoroutineContext

/** A row's view holder: the card's binding. */
class ExtrasCardHolder(val binding: ListItemExtrasCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Fills the card from the row. */
    fun bind(item: ExtrasItem) {
        val context = binding.root.context
        binding.extrasTitleTextView.text = item.title
        binding.extrasSubtitleTextView.text = if (item.subtitleId != 0) context.getString(item.subtitleId) else ""
        binding.extrasDescriptionTextView.text = if (item.descriptionId != 0) context.getString(item.descriptionId) else ""
        if (item.imageId != 0) {
            binding.extrasBannerImageView.setImageResource(item.imageId)
        } else {
            binding.extrasBannerImageView.setImageDrawable(null)
        }
        binding.extrasPriceTextView.text = item.price.orEmpty()
        binding.extrasPurchaseCheckImageView.visibility = if (item.isOwned) View.VISIBLE else View.GONE
        binding.extrasBoughtButton.visibility = if (item.isOwned) View.VISIBLE else View.GONE
        binding.extrasPrimaryButton.visibility = if (item.isOwned) View.GONE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup) =
            ExtrasCardHolder(ListItemExtrasCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

/** The extras list: every purchase item of the app. */
class ExtrasAdapter<T : ExtrasItem>(private val listener: Listener<T>) : RecyclerView.Adapter<ExtrasCardHolder>() {

    interface Listener<T> {
        /** The card or its primary button. */
        fun onCountriesRequested(item: T, dataBinding: ListItemExtrasCardBinding)

        /** The secondary button. */
        fun onDetailsRequested(item: T, dataBinding: ListItemExtrasCardBinding)

        /** The premium info button. */
        fun onPurchaseDetailsRequested(item: T)
    }

    private var items: List<T> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExtrasCardHolder.create(parent)

    override fun onBindViewHolder(holder: ExtrasCardHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.binding.extrasCardView.setOnClickListener { listener.onCountriesRequested(item, holder.binding) }
        holder.binding.extrasPrimaryButton.setOnClickListener { listener.onCountriesRequested(item, holder.binding) }
        holder.binding.extrasSecondaryButton.setOnClickListener { listener.onDetailsRequested(item, holder.binding) }
        holder.binding.extrasPremiumInfoButton.setOnClickListener { listener.onPurchaseDetailsRequested(item) }
    }
}

/** The offline maps continents. */
class ContinentAdapter(
    private val listener: ItemActionListener,
    /** The screen's lifecycle context, for work started from a row. */
    val coroutineContext: CoroutineContext,
) : RecyclerView.Adapter<ExtrasCardHolder>() {

    interface ItemActionListener {
        /** The secondary button. */
        fun onDetailsRequested(extrasCardItem: Any, dataBinding: ListItemExtrasCardBinding)

        /** The card or its primary button. */
        fun onCountriesRequested(whichDialog: Any, dataBinding: ListItemExtrasCardBinding)
    }

    /** The rows; set them, then notify. */
    var items: List<items.ContinentItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExtrasCardHolder.create(parent)

    override fun onBindViewHolder(holder: ExtrasCardHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.binding.extrasCardView.setOnClickListener { listener.onCountriesRequested(item, holder.binding) }
        holder.binding.extrasPrimaryButton.setOnClickListener { listener.onCountriesRequested(item, holder.binding) }
        holder.binding.extrasSecondaryButton.setOnClickListener { listener.onDetailsRequested(item, holder.binding) }
    }
}

/** The map packages of one continent. */
class ExtrasItemAdapter(private val listener: ItemActionListener) : RecyclerView.Adapter<ExtrasCardHolder>() {

    interface ItemActionListener {
        /** The secondary button. */
        fun onDetailsClicked(item: Any, binding: ListItemExtrasCardBinding)

        /** The card or its primary button. */
        fun onItemClicked(item: Any, binding: ListItemExtrasCardBinding)
    }

    private var items: List<ExtrasItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<ExtrasItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExtrasCardHolder.create(parent)

    override fun onBindViewHolder(holder: ExtrasCardHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.binding.extrasCardView.setOnClickListener { listener.onItemClicked(item, holder.binding) }
        holder.binding.extrasPrimaryButton.setOnClickListener { listener.onItemClicked(item, holder.binding) }
        holder.binding.extrasSecondaryButton.setOnClickListener { listener.onDetailsClicked(item, holder.binding) }
    }
}
