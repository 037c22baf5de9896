/*
 * Shows a list of fixtures, where each Fixture2 entry wraps a match and may also carry a round
 * title and a date. getItemViewType picks a layout from those two fields, onCreateViewHolder
 * inflates it, and onBindViewHolder fills the optional date and round views before filling the
 * match part every row shares. The holder classes form a chain, GroupViewHolder extending
 * DateViewHolder extending MatchViewHolder, so every row can be bound as a match. Tapping a row
 * opens H2HActivity for that fixture unless its id equals currentFixtureId.
 */
package com.seldato.score.adpter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.activities.H2HActivity;
import com.seldato.score.model.round.Fixture2;
import com.seldato.score.model.round.Fixtures;

import com.bumptech.glide.Glide;
import com.seldato.utils.CommonUtils;
import com.bumptech.glide.RequestManager;

import java.util.List;

import pop.footballscoreslive.R;

public class SectionAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<Fixture2> fixtures;
    public final RequestManager glide;
    /**
     * The fixture already on screen; tapping a row with this id shows a toast instead of opening
     * it again.
     */
    public int currentFixtureId = 0;


    public SectionAdapter(final Activity activity, final List<Fixture2> fixtures, final int currentFixtureId) {
        this.activity =activity;
        this.fixtures =fixtures;
        this.currentFixtureId =currentFixtureId;
        glide = Glide.with(activity);
    }

    @Override
    public int getItemCount() {
        return fixtures.size();
    }

    /**
     * Returns 0 when the entry has a round name, with or without a date, 1 when it has only a
     * date, and 2 when it has neither; TextUtils.isEmpty treats null as empty. For example, round
     * "R5" with date "D" gives 0, and an empty round with date "D" gives 1.
     */
    @Override
    public int getItemViewType(final int position) {

        if (!TextUtils.isEmpty(fixtures.get(position).getRoundName())) {
            return 0;
        } else if (TextUtils.isEmpty(fixtures.get(position).getRoundName())
                && !TextUtils.isEmpty(fixtures.get(position).getDate())) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final Fixture2 fixture = fixtures.get(position);

        // GroupViewHolder must be tested first, because a GroupViewHolder is also a DateViewHolder
        // and would otherwise get only its date.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).dateTv.setText(fixture.getDate());
            ((GroupViewHolder) holder).roundTv.setText(fixture.getRoundName() + "");

        } else if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).dateTv.setText(fixture.getDate());
        }
        // Every holder type extends MatchViewHolder, so this cast holds for all three row types
        // and each of them gets the match part.
        final MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        final Fixtures match = fixture.getFixtures();
        glide.load(match.getH_logo()).into(matchViewHolder.homeIcon);
        glide.load(match.getA_logo()).into(matchViewHolder.awayIcon);
        matchViewHolder.homeName.setText(match.getH_name());
        matchViewHolder.awayName.setText(match.getA_name());
        matchViewHolder.roundNameTv.setText(match.getRg_name());
        // Holders are recycled, so each status sets the text, visibility and strike-through itself.
        // A status not listed here (abandoned, suspended, ...) shows as not started.
        switch (match.getStatus()) {

            // A Java switch on a String calls hashCode on it, so getStatus() must not return null.
            // Not started: the score view shows the kick-off time and the badge is hidden.
            case "NS":
            default:

                final String statusText = CommonUtils.kickOffTime(match.getTime());
                matchViewHolder.scoreTv.setText(statusText);
                matchViewHolder.statusTv.setVisibility(View.GONE);
                // ANDing with the inverted flag clears only the strike-through bit and keeps the
                // other paint flags, undoing any strike-through left by a previous binding.
                matchViewHolder.scoreTv.setPaintFlags(matchViewHolder.scoreTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            // FT, AET and BREAK show the plain score, such as "2 - 1", with a grey FIN badge.
            case "FT":
            case "AET":
            case "BREAK":

                final String live_finish_score = match.getH_score() + " - " + match.getA_score();
                matchViewHolder.scoreTv.setText(live_finish_score);
                matchViewHolder.statusTv.setText("FIN");
                matchViewHolder.statusTv.setBackgroundColor(
                        Color.parseColor("#B1B1B1"));
                matchViewHolder.statusTv.setVisibility(View.VISIBLE);
                matchViewHolder.scoreTv.setPaintFlags(matchViewHolder.scoreTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            // HT, ET, PEN_LIVE and LIVE show the running score with a green badge made of an
            // apostrophe and getR_time(), so a value of 67 reads "'67".
            case "HT":
            case "ET":

            case "PEN_LIVE":

            case "LIVE":

                final String score = match.getH_score() + " - " + match.getA_score();
                matchViewHolder.scoreTv.setText(score);
                matchViewHolder.statusTv.setVisibility(View.VISIBLE);
                matchViewHolder.statusTv.setText("'" + match.getR_time());
                matchViewHolder.statusTv.setBackgroundColor(Color.parseColor("#51A331"));
                matchViewHolder.scoreTv.setPaintFlags(
                        matchViewHolder.scoreTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            // After a shoot-out, each total is goals plus penalties and the bracket keeps the
            // goals: home 1 goal and 4 penalties against away 1 goal and 3 penalties gives "5(1) -
            // 4(1)".
            case "FT_PEN":
                final int homeScore = match.getH_score();
                final int homePenalties = match.getH_pen_score();
                final int homeTotal = homePenalties + homeScore;
                final int awayScore = match.getA_score();
                final int awayPenalties = match.getA_pen_score();
                final int awayTotal = awayScore + awayPenalties;

                String penText =
                        homeTotal + "(" + (match.getH_score()) + ") - " + awayTotal + "(" + (match.getA_score())
                                + ")";
                matchViewHolder.scoreTv.setText(penText);

                matchViewHolder.statusTv.setText("FIN");
                matchViewHolder.statusTv.setBackgroundColor(
                        Color.parseColor("#B1B1B1"));
                matchViewHolder.statusTv.setVisibility(View.VISIBLE);
                matchViewHolder.scoreTv.setPaintFlags(matchViewHolder.scoreTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            // INT, CANCL and POSTP show the kick-off time struck through, with the bit set by OR,
            // and a POS badge.
            case "INT":
            case "CANCL":
            case "POSTP":

                final String postText = CommonUtils.kickOffTime(match.getTime());
                matchViewHolder.scoreTv.setText(postText);
                matchViewHolder.scoreTv.setPaintFlags(matchViewHolder.scoreTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                matchViewHolder.statusTv.setText("POS");
                matchViewHolder.statusTv.setBackgroundColor(    Color.parseColor("#D9F44336"));
                matchViewHolder.statusTv.setVisibility(View.VISIBLE);
                break;
        }

        // A new listener on each bind ties the recycled row to this fixture, and it reads the
        // match id only when the row is tapped.
        matchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Fixtures match = fixture.getFixtures();

                if (match.getId() == currentFixtureId) {
                    Toast.makeText(activity, "You are already looking at this game", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // H2HActivity receives the match id under the extra key "fixture_id".
                    final Intent intent = new Intent(activity, H2HActivity.class);
                    intent.putExtra("fixture_id", match.getId());
                    activity.startActivity(intent);


                }
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These view types match getItemViewType, which returns only 0 (round group), 1 (date) or
        // 2 (plain match).
        switch (viewType) {
            case 0:
                View view1 = LayoutInflater.from(activity).inflate(R.layout.h2h_round_item_group, parent, false);

                return new GroupViewHolder(view1);
            case 1:
                View view2 = LayoutInflater.from(activity).inflate(R.layout.h2h_round_item_date, parent, false);

                return new DateViewHolder(view2);
            case 2:
                View view3 = LayoutInflater.from(activity).inflate(R.layout.home_list__item, parent, false);

                return new MatchViewHolder(view3);


            default:
                break;
        }
        return null;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter. scoreTv is the
     * time_tv view and shows either the kick-off time or the score, depending on the status.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public ImageView homeIcon;
        public TextView homeName;
        public ImageView awayIcon;
        public TextView awayName;
        public TextView scoreTv;
        public TextView roundNameTv;
        public TextView statusTv;


        public MatchViewHolder(View itemView) {
            super(itemView);
            homeIcon = itemView.findViewById(R.id.team_ic_img);
            homeName = itemView.findViewById(R.id.team_name_tv);
            awayIcon = itemView.findViewById(R.id.team_ic_img_r);
            awayName = itemView.findViewById(R.id.team_name_tv_r);
            scoreTv = itemView.findViewById(R.id.time_tv);
            roundNameTv = itemView.findViewById(R.id.g_or_r_tv);
            statusTv = itemView.findViewById(R.id.status);
        }
    }

    /**
     * Adds a date view to the match row.
     */
    public class DateViewHolder extends MatchViewHolder {


        public TextView dateTv;

        public DateViewHolder(final View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
        }
    }

    /**
     * Adds the round title view; its layout must hold the match, date and round views, because all
     * three constructors look them up and binding writes to each.
     */
    public class GroupViewHolder extends DateViewHolder {

        public TextView roundTv;

        public GroupViewHolder(final View itemView) {
            super(itemView);
            roundTv = itemView.findViewById(R.id.round_tv);
        }
    }
}
