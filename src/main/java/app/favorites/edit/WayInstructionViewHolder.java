/*
 * Caches the instruction row's text, distance and image views, looked up once by id when the
 * holder is created. InstructionPagingAdapter's bind can then set them directly on every recycle
 * without searching the view tree.
 */
package app.favorites.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import org.mibevel.R;

public final class WayInstructionViewHolder extends ViewHolder {

    @NonNull
    public final TextView instructionDistance;

    @NonNull
    public final ImageView instructionImage;

    @NonNull
    public final TextView instructionText;

    public WayInstructionViewHolder(@NonNull View itemView) {
        super(itemView);
        // The casts expect the inflated row to contain these three ids with a TextView, TextView
        // and ImageView respectively.
        View viewById = itemView.findViewById(R.id.instructionText);
        this.instructionText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.instructionDistance);
        this.instructionDistance = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.instructionImage);
        this.instructionImage = (ImageView) viewById3;
    }
}
