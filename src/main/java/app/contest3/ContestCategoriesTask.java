package app.contest3;

import android.content.Context;

import app.contest2.ContestCategoryItem;

import io.swagger.client.model.ContestCategoriesResponse;
import io.swagger.client.model.ContestCategory;

import java.util.ArrayList;
import java.util.List;

public final class ContestCategoriesTask extends ContestApiTask {

    public final int contestId;
    public final int rankingFrom;
    public final int topLevelId;
    public final String query;
    /**
     * Fixed page size sent with each request; it is not a constructor argument.
     */
    public final int pageSize = 40;
    public final ArrayList categories;

    public ContestCategoriesTask(int contestId, int rankingFrom, int topLevelId, Context context, String query) {
        super(context);
        this.contestId = contestId;
        this.rankingFrom = rankingFrom;
        this.topLevelId = topLevelId;
        // A null query becomes an empty string, so call() never passes null as the query.
        this.query = (query != null) ? query : "";
        categories = new ArrayList();
    }

    @Override
    public final void call() {
        Integer contestId = this.contestId;
        Integer rankingFrom = this.rankingFrom;
        Integer topLevelId = this.topLevelId;
        Integer pageSize = this.pageSize;
        String query = this.query;

        // The API takes the query before topLevelId, which differs from the constructor's argument
        // order.
        ContestCategoriesResponse resp = contestApi.contestFindCategoriesIdGet(contestId, rankingFrom, query, topLevelId, pageSize);
        if (resp != null) {
            List<ContestCategory> categoryList = resp.getCategories();
            if (categoryList != null) {
                for (ContestCategory category : categoryList) {
                    ContestCategoryItem contestCategoryItem = new ContestCategoryItem(category);
                    categories.add(contestCategoryItem);
                }
                succeeded = true;
            }
        }
    }

}
