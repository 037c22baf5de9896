/*
 * Holds the standing of one table row. On a tap it starts TeamDetailActivity with that standing's
 * team id under the "team_id" extra.
 */
package app.score.core.ui.team.table;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldato.score.activities.TeamDetailActivity;
import com.seldato.score.model.ranking.Standings;

/**
 * A tap on a table row opens that row's team.
 */
public class StandingClickListener implements View.OnClickListener {

    public final Standings standing;

    public StandingClickListener(Standings standing) {
        this.standing = standing;
    }

    @Override
    public void onClick(View v) {
        // The tapped view's own context launches the activity, so the listener keeps no activity
        // reference.
        Context context = v.getContext();
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("team_id", standing.getT_id());
        context.startActivity(intent);
    }
}
