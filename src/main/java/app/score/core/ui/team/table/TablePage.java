package app.score.core.ui.team.table;

import com.seldato.score.model.ranking.Results;
import com.seldato.score.model.ranking.TableModel;

import java.util.List;

/**
 * A page that shows a table reply through TeamTableCallback: the team's table page and the season
 * table page.
 */
public interface TablePage {

    /**
     * The legend results that populateTable colours the standings by.
     */
    void setResults(List<Results> results);

    /**
     * Removes the groups an earlier load added.
     */
    void clearTable();

    void populateTable(TableModel tableModel);

    void showEmptyView();

    void hideEmptyView();
}
