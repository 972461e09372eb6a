/*
 * Wraps a REST ContestCategory as a ContestItem2 so it can appear beside other contest items, with
 * its id and display name read straight from the model.
 */
package app.contest2;

import android.content.Context;

import io.swagger.client.model.ContestCategory;

public final class ContestCategoryItem implements app.contest2.ContestItem2 {
    public final ContestCategory contestCategory;

    public ContestCategoryItem(ContestCategory contestCategory) {
        // getClass() serves as a null check here, so a null category throws NullPointerException
        // at construction instead of later.
        contestCategory.getClass();
        this.contestCategory = contestCategory;
    }

    public final ContestCategory getCategory() {
        return contestCategory;
    }

    public final String displayName(Context context) {
        return getDisplayName(context);
    }

    @Override
    public final int getUid2() {
        // A null uid throws NullPointerException through getClass() rather than falling back to a
        // default; the title below behaves the same way.
        Number uid = this.contestCategory.getUid();
        uid.getClass();
        return uid.intValue();
    }

    @Override
    public final String getDisplayName(Context context) {
        context.getClass();
        String title = this.contestCategory.getTitle();
        title.getClass();
        return title;
    }
}
