package app.score.core.ui.team.table;

import androidx.annotation.NonNull;

import com.seldato.score.model.ranking.TableModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a table reply on its page in place of an earlier load's; a failure or a reply without a
 * body shows the page's empty view.
 */
public class TeamTableCallback implements Callback<TableModel> {

    public final TablePage page;

    public TeamTableCallback(TablePage page) {
        this.page = page;
    }

    @Override
    public void onResponse(@NonNull Call<TableModel> call, @NonNull Response<TableModel> response) {
        TableModel tableModel = response.body();
        if (tableModel == null) {
            page.showEmptyView();
            return;
        }
        page.hideEmptyView();
        page.setResults(tableModel.getResults());
        page.clearTable();
        page.populateTable(tableModel);
    }

    @Override
    public void onFailure(@NonNull Call<TableModel> call, @NonNull Throwable t) {
        page.showEmptyView();
    }
}
