package app.score.core.ui.team.table;

import android.view.View;

import com.seldato.score.model.ranking.Standings;

// SKELETON: to be written
public class StandingClickListener implements View.OnClickListener {

    public final Standings standing;

    public StandingClickListener(Standings standing) {
        this.standing = standing;
    }

    @Override
    public void onClick(View v) {
    }
}
