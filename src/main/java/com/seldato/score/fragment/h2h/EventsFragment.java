/*
 * Renders one fixture's match events and team statistics as stacked cards inside a single vertical
 * container. onRefresh clears the container and requests the fixture's events asynchronously
 * through Retrofit. A non-null reply goes to populateEvents; failures, null bodies and any
 * exception thrown while building views fall back to the inherited empty view. populateEvents
 * appends cards in a fixed order: goals (followed by a VAR card when VAR entries exist),
 * substitutions, bookings and, when exactly two team entries arrive, statistics. Each event row
 * goes on the home or visitor side by comparing its team id with the fixture's home id, and
 * bindStatRow fills each two-sided statistic row.
 */
package com.seldato.score.fragment.h2h;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.score.core.api.ScoreApi;

import com.seldato.logger.LogUtils;
import com.seldato.score.App;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.model.FixtureDetailModel;
import com.seldato.score.model.events.Card_events;
import com.seldato.score.model.events.EventType;
import com.seldato.score.model.events.EventsModel;
import com.seldato.score.model.events.Goal_events;
import com.seldato.score.model.events.Stats;
import com.seldato.score.model.events.Substitution_events;
import com.seldato.score.model.events.stats.Defence;
import com.seldato.score.model.events.stats.Discipline;
import com.seldato.score.model.events.stats.General;
import com.seldato.score.model.events.stats.Shot;

import com.seldato.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

/**
 * Fragment showing one fixture's events. The spinner, empty view, activity, imageLoader and title
 * it uses come from BaseFragment. The fixture passed in sets both the request id and which team
 * counts as home.
 */
public class EventsFragment extends BaseFragment {

    /**
     * Vertical parent that receives every card. It is assigned in onCreateView and cleared before
     * each request and again before each successful render, so cards from an earlier reply never
     * stack under a newer one.
     */
    public LinearLayout eventsContainer;
    /**
     * Layout parameters shared by every card added to eventsContainer; rebuilt at the start of
     * each populateEvents call.
     */
    public LinearLayout.LayoutParams lineParams;
    public static final int ZERO = 0;
    /**
     * Fixture whose id is sent with the events request and whose home-team id decides on which
     * side each event row and statistic is drawn.
     */
    public final FixtureDetailModel fixture;


    /**
     * Stores the tab title in the inherited title field and keeps the fixture for later requests;
     * no views exist yet at this point.
     */
    public EventsFragment(String fragmentTitle, FixtureDetailModel fixture) {
        title = fragmentTitle;
        this.fixture = fixture;
    }

    /**
     * Reloads whenever lazy loading fires, whatever the visible flag says, so each call issues a
     * fresh network request.
     */
    @Override
    public void onLazyLoad(boolean visible) {
        onRefresh();
    }


    /**
     * Builds all event and statistic cards from one reply and appends them to eventsContainer in
     * order. It only appends, so callers clear the container first. It reads the sizes of the
     * goal, substitution, card and stats lists directly, so each must be non-null.
     */
    public final void populateEvents(EventsModel eventsModel) {
        lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 14 left and right and 25 above each card, which separates
        // consecutive cards vertically.
        lineParams.setMargins(14, 25, 14, 0);

        {
            final List<Goal_events> goalEvents = eventsModel.getGoal_events();
            // Collects VAR entries during the goal pass so they can be drawn afterwards in their
            // own card instead of among the goals.
            final List<Goal_events> varGoalEvents = new ArrayList<>();
            // With no goal events at all, neither the goals card nor the VAR card is added, while
            // the later sections still are.
            if (!goalEvents.isEmpty()) {
                LinearLayout.LayoutParams goalsCardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Inflated without a parent so the card can be attached later with explicit layout
                // parameters.
                final RelativeLayout goalCardView = (RelativeLayout) View.inflate(activity, R.layout.h2h_events_out_layout, null);

                final TextView titleTv = goalCardView.findViewById(R.id.title_tv);
                titleTv.setText("goals".toUpperCase());

                final LinearLayout eventsRoot = goalCardView.findViewById(R.id.event_contain);

                // events not shown as goal lines, so the insert index stays contiguous
                int skippedCount = 0;
                // goals
                for (int i = 0; i < goalEvents.size(); i++) {
                    final Goal_events event = goalEvents.get(i);
                    // VAR entries are matched case-insensitively and moved to the VAR list, and
                    // missed penalties and shoot-out misses below are dropped entirely. Both bump
                    // skippedCount so the next shown goal still lands right after the previous
                    // one.
                    if (event.getType().equalsIgnoreCase(EventType.EventGoals.var.server_name)) {
                        varGoalEvents.add(event);
                        skippedCount++;
                        continue;
                    } else if (event.getType().equalsIgnoreCase(EventType.EventGoals.missed_penalty.server_name)
                            || event.getType().equalsIgnoreCase(EventType.EventGoals.pen_shootout_miss.server_name)) {
                        skippedCount++;
                        continue;
                    }
                    final LinearLayout eventLineRoot = (LinearLayout) View.inflate(activity, R.layout.h2h_events_line_layout, null);

                    // Only an exact match with the fixture's home id puts a row on the local side;
                    // any other team id is drawn on the visitor side. The opposite half is made
                    // INVISIBLE rather than GONE so it keeps its space and both columns stay
                    // aligned.
                    if (event.getT_id() == fixture.getH_id()) {
                        // local
                        eventLineRoot.findViewById(R.id.visitor_rl_container).setVisibility(View.INVISIBLE);
                        imageLoader.load(event.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventLocalPlayerImg));
                        ((TextView) eventLineRoot.findViewById(R.id.eventPlayerLocal)).setText(event.getP_name());
                        // EventType.EventGoals picks the icon from the raw server type string.
                        EventType.EventGoals.setEventIcon(eventLineRoot.findViewById(R.id.eventLocalImg), event.getType());
                        eventLineRoot.findViewById(R.id.event_time_bg_l).setVisibility(View.VISIBLE);
                    } else {
                        // visitor
                        eventLineRoot.findViewById(R.id.local_rl_container).setVisibility(View.INVISIBLE);
                        imageLoader.load(event.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventVisitorPlayerImg));
                        ((TextView) eventLineRoot.findViewById(R.id.eventPlayerVisitor)).setText(event.getP_name());
                        EventType.EventGoals.setEventIcon(eventLineRoot.findViewById(R.id.eventVisitorImg), event.getType());
                        eventLineRoot.findViewById(R.id.event_time_bg_r).setVisibility(View.VISIBLE);
                    }
                    // An assist row carries no minute. The time and both time backgrounds are
                    // removed and a centre line is shown instead, so the row reads as attached to
                    // the goal row above it. This comparison is case-sensitive, unlike the VAR and
                    // penalty checks.
                    if (event.getType().equals(EventType.EventGoals.assist.server_name)) {
                        eventLineRoot.findViewById(R.id.eventTime).setVisibility(View.GONE);
                        eventLineRoot.findViewById(R.id.event_time_bg_r).setVisibility(View.GONE);
                        eventLineRoot.findViewById(R.id.event_time_bg_l).setVisibility(View.GONE);
                        eventLineRoot.findViewById(R.id.center_line).setVisibility(View.VISIBLE);
                    } else {
                        final TextView eventTime = eventLineRoot.findViewById(R.id.eventTime);
                        eventTime.setText(event.getMinute());
                    }
                    // The insert position is the loop index minus the rows skipped so far. For
                    // types [goal, var, goal] the rows go to positions 0 and then 2 - 1 = 1, which
                    // is always a valid index for the rows already added.
                    eventsRoot.addView(eventLineRoot, i - skippedCount, goalsCardLayoutParams);
                }
                // The goals card is attached before the VAR card, so VAR appears directly below
                // the goals.
                eventsContainer.addView(goalCardView, lineParams);

                // VAR
                if (!varGoalEvents.isEmpty()) {
                    // VAR rows reuse the same outer card and line layouts as goals, under their
                    // own title.
                    LinearLayout.LayoutParams varCardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final RelativeLayout varCardView = (RelativeLayout) View.inflate(activity, R.layout.h2h_events_out_layout, null);

                    final TextView titleTv2 = varCardView.findViewById(R.id.title_tv);
                    titleTv2.setText("var".toUpperCase());

                    final LinearLayout varEventsRoot = varCardView.findViewById(R.id.event_contain);

                    // var
                    for (int i = 0; i < varGoalEvents.size(); i++) {
                        // Every VAR row shows its minute; there is no assist-style case here.
                        final Goal_events goalEvent = varGoalEvents.get(i);
                        final LinearLayout eventLineRoot = (LinearLayout) View.inflate(activity, R.layout.h2h_events_line_layout, null);
                        final TextView eventTime = eventLineRoot.findViewById(R.id.eventTime);
                        eventTime.setText(goalEvent.getMinute());

                        // The side is chosen exactly as for goals, but the icon is always the
                        // fixed VAR image rather than one looked up from the event type.
                        if (goalEvent.getT_id() == fixture.getH_id()) {
                            // local
                            eventLineRoot.findViewById(R.id.visitor_rl_container).setVisibility(View.INVISIBLE);
                            imageLoader.load(goalEvent.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventLocalPlayerImg));
                            ((TextView) eventLineRoot.findViewById(R.id.eventPlayerLocal)).setText(goalEvent.getP_name());
                            ((ImageView) eventLineRoot.findViewById(R.id.eventLocalImg)).setImageResource(R.mipmap.event_var);
                            eventLineRoot.findViewById(R.id.event_time_bg_l).setVisibility(View.VISIBLE);
                        } else {
                            // visitor
                            eventLineRoot.findViewById(R.id.local_rl_container).setVisibility(View.INVISIBLE);
                            imageLoader.load(goalEvent.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventVisitorPlayerImg));
                            ((TextView) eventLineRoot.findViewById(R.id.eventPlayerVisitor)).setText(goalEvent.getP_name());
                            ((ImageView) eventLineRoot.findViewById(R.id.eventVisitorImg)).setImageResource(R.mipmap.event_var);
                            eventLineRoot.findViewById(R.id.event_time_bg_r).setVisibility(View.VISIBLE);
                        }
                        // Nothing is skipped in this list, so the loop index is already a
                        // contiguous insert position.
                        varEventsRoot.addView(eventLineRoot, i, varCardLayoutParams);
                    }
                    eventsContainer.addView(varCardView, lineParams);
                }
            }
        }

        // substitutions
        {
            // Unlike goals, this card is built and attached even when the list is empty, in which
            // case only its title shows.
            final List<Substitution_events> substitutionEvents = eventsModel.getSubstitution_events();
            LinearLayout.LayoutParams substitutionCardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final RelativeLayout substitutionCardView = (RelativeLayout) View.inflate(activity, R.layout.h2h_events_out_layout, null);

            final TextView titleTv = substitutionCardView.findViewById(R.id.title_tv);
            titleTv.setText("substitutions".toUpperCase());

            final LinearLayout eventsRoot = substitutionCardView.findViewById(R.id.event_contain);

            // Each substitution entry becomes one row, using the same side rule as the goals
            // section.
            for (int i = 0; i < substitutionEvents.size(); i++) {
                final LinearLayout eventLineRoot = (LinearLayout) View.inflate(activity, R.layout.h2h_events_line_layout, null);
                final Substitution_events event = substitutionEvents.get(i);

                if (event.getT_id() == fixture.getH_id()) {
                    // local
                    eventLineRoot.findViewById(R.id.visitor_rl_container).setVisibility(View.INVISIBLE);
                    imageLoader.load(event.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventLocalPlayerImg));
                    ((TextView) eventLineRoot.findViewById(R.id.eventPlayerLocal)).setText(event.getP_name());
                    // EventType.EventSubstitution picks the icon from the server type string.
                    EventType.EventSubstitution.setEventIcon(eventLineRoot.findViewById(R.id.eventLocalImg), event.getType());
                    eventLineRoot.findViewById(R.id.event_time_bg_l).setVisibility(View.VISIBLE);
                } else {
                    // visitor
                    eventLineRoot.findViewById(R.id.local_rl_container).setVisibility(View.INVISIBLE);
                    imageLoader.load(event.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventVisitorPlayerImg));
                    ((TextView) eventLineRoot.findViewById(R.id.eventPlayerVisitor)).setText(event.getP_name());
                    EventType.EventSubstitution.setEventIcon(eventLineRoot.findViewById(R.id.eventVisitorImg), event.getType());
                    eventLineRoot.findViewById(R.id.event_time_bg_r).setVisibility(View.VISIBLE);
                }

                // The outgoing half of a substitution hides its minute and shows the centre line,
                // mirroring assists, so the pair reads as one change. Every other type shows its
                // minute. This comparison is case-sensitive.
                if (event.getType().equals(EventType.EventSubstitution.substitution_out.server_name)) {
                    eventLineRoot.findViewById(R.id.eventTime).setVisibility(View.GONE);
                    eventLineRoot.findViewById(R.id.event_time_bg_r).setVisibility(View.GONE);
                    eventLineRoot.findViewById(R.id.event_time_bg_l).setVisibility(View.GONE);
                    eventLineRoot.findViewById(R.id.center_line).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) eventLineRoot.findViewById(R.id.eventTime)).setText(event.getMinute());
                }
                // No skipping occurs here, so position i equals the number of rows already added.
                eventsRoot.addView(eventLineRoot, i, substitutionCardLayoutParams);
            }
            // The substitutions card always lands after the goals and VAR cards and before
            // bookings.
            eventsContainer.addView(substitutionCardView, lineParams);
        }

        // cards
        {
            // This card is also built when the list is empty, leaving just the title.
            final List<Card_events> cardEvents = eventsModel.getCard_events();
            LinearLayout.LayoutParams bookingsCardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final RelativeLayout bookingsCardView = (RelativeLayout) View.inflate(activity, R.layout.h2h_events_out_layout, null);

            final TextView titleTv = bookingsCardView.findViewById(R.id.title_tv);
            titleTv.setText("bookings".toUpperCase());

            final LinearLayout eventsRoot = bookingsCardView.findViewById(R.id.event_contain);

            for (int i = 0; i < cardEvents.size(); i++) {
                final LinearLayout eventLineRoot = (LinearLayout) View.inflate(activity, R.layout.h2h_events_line_layout, null);
                final Card_events event = cardEvents.get(i);

                // Unlike goals and substitutions, every booking row shows its minute on whichever
                // side it belongs to. EventType.EventCard supplies the icon.
                if (event.getT_id() == fixture.getH_id()) {
                    // local
                    eventLineRoot.findViewById(R.id.visitor_rl_container).setVisibility(View.INVISIBLE);
                    imageLoader.load(event.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventLocalPlayerImg));
                    ((TextView) eventLineRoot.findViewById(R.id.eventPlayerLocal)).setText(event.getP_name());
                    ((TextView) eventLineRoot.findViewById(R.id.eventTime)).setText(event.getMinute());
                    EventType.EventCard.setEventIcon(eventLineRoot.findViewById(R.id.eventLocalImg), event.getType());
                    eventLineRoot.findViewById(R.id.event_time_bg_l).setVisibility(View.VISIBLE);
                } else {
                    // visitor
                    eventLineRoot.findViewById(R.id.local_rl_container).setVisibility(View.INVISIBLE);
                    imageLoader.load(event.getP_logo()).into((ImageView) eventLineRoot.findViewById(R.id.eventVisitorPlayerImg));
                    ((TextView) eventLineRoot.findViewById(R.id.eventPlayerVisitor)).setText(event.getP_name());
                    ((TextView) eventLineRoot.findViewById(R.id.eventTime)).setText(event.getMinute());
                    EventType.EventCard.setEventIcon(eventLineRoot.findViewById(R.id.eventVisitorImg), event.getType());
                    eventLineRoot.findViewById(R.id.event_time_bg_r).setVisibility(View.VISIBLE);
                }
                // Rows keep the order of the reply's card list.
                eventsRoot.addView(eventLineRoot, i, bookingsCardLayoutParams);
            }
            eventsContainer.addView(bookingsCardView, lineParams);
        }

        // stats
        final List<Stats> stats = eventsModel.getStats();
        // Logs the number of team statistic entries received, at error level, under a fixed tag.
        Log.e("football_LOG", "stat size " + stats.size());
        // Statistics need one entry per team. With any other count, including zero or one, the
        // stats card is skipped entirely.
        if (stats.size() == 2) {
            final Stats localStats;
            final Stats awayStats;
            final Stats statA = stats.get(0);
            // Only the first entry's team id is compared with the home id. If it matches, the
            // first entry is local; otherwise the second entry is taken as local without checking
            // its id.
            if (statA.getT_id() == fixture.getH_id()) {
                localStats = stats.get(0);
                awayStats = stats.get(1);
            } else {
                localStats = stats.get(1);
                awayStats = stats.get(0);
            }
            // One stats layout holds every statistic row. Each row is looked up by id and filled
            // before the card is attached at the end.
            final RelativeLayout statsCardView = (RelativeLayout) View.inflate(activity, R.layout.h2h_events_stats_out_layout, null);
            // General
            final General localGeneral = localStats.getGeneral();
            final General awayGeneral = awayStats.getGeneral();
            {
                // possession
                final ViewGroup possession = statsCardView.findViewById(R.id.possession);
                // Possession is shown with a percent sign but otherwise follows the same rules
                // bindStatRow applies to counts.
                final int localPossession = localGeneral.getPossessiontime();
                final int awayPossession = awayGeneral.getPossessiontime();
                ((TextView) possession.findViewById(R.id.eventTitle)).setText("Possession");
                final TextView localTv = possession.findViewById(R.id.eventStatsLocal);
                final TextView visitorTv = possession.findViewById(R.id.eventStatsVisitor);
                localTv.setText(localPossession + "%");
                visitorTv.setText(awayPossession + "%");
                ProgressBar eventProgressLocal = possession.findViewById(R.id.eventProgressLocal);
                ProgressBar eventProgressVisitor = possession.findViewById(R.id.eventProgressVisitor);
                // Each bar shows that side's share of the combined value, using integer division.
                // 55 and 45 give 55 and 45, while 1 and 2 give 33 and 66. The zero check avoids
                // dividing by zero when both sides report 0.
                int total = localPossession + awayPossession;
                if (total != 0) {
                    eventProgressLocal.setProgress(100 * localPossession / total);
                    eventProgressVisitor.setProgress(100 * awayPossession / total);
                } else {
                    eventProgressLocal.setProgress(0);
                    eventProgressVisitor.setProgress(0);
                }
                // Opaque ARGB colour used as the background of the leading side's number.
                final int highlight = 0xFF51A331;
                // A tie falls to the else branch here and is then overridden by the equality check
                // below, which must stay after this block.
                if (localPossession > awayPossession) {
                    visitorTv.setBackgroundColor(Color.TRANSPARENT);
                    localTv.setBackgroundColor(highlight);
                    eventProgressLocal.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
                    eventProgressVisitor.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_loser_2));
                } else {
                    localTv.setBackgroundColor(Color.TRANSPARENT);
                    visitorTv.setBackgroundColor(highlight);
                    eventProgressLocal.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_loser_2));
                    eventProgressVisitor.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
                }

                // On equal values both numbers get the highlight and both bars the winner
                // drawable. For 0 and 0 this gives two highlighted empty bars.
                if (localPossession == awayPossession) {
                    visitorTv.setBackgroundColor(highlight);
                    localTv.setBackgroundColor(highlight);
                    eventProgressLocal.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
                    eventProgressVisitor.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
                }
            }
            {
                // Offsides
                final ViewGroup eventView = statsCardView.findViewById(R.id.offsides);
                // Offsides, corners, saves, tackles, fouls and cards all go through bindStatRow,
                // which uses the same bar and highlight rules as possession.
                bindStatRow(localGeneral.getOffsides(), awayGeneral.getOffsides(), eventView, "Offsides");
            }

            // General
            {
                final ViewGroup eventView = statsCardView.findViewById(R.id.corner);
                bindStatRow(localGeneral.getCorners(), awayGeneral.getCorners(), eventView, "Corner kicks");
            }
            // SHOT
            final Shot localShot = localStats.getShot();
            final Shot awayShot = awayStats.getShot();
            {
                // The shots block nests one row container for total shots and a second container
                // for the off- and on-target counts.
                final ViewGroup shot = statsCardView.findViewById(R.id.shots_off_on);
                final ViewGroup eventCard1 = shot.findViewById(R.id.total);
                final ViewGroup eventCard2 = shot.findViewById(R.id.goal_progress_container);

                // Total shots gets bars and highlighting; the off-target and on-target counts
                // below are written as plain numbers only.
                bindStatRow(localShot.getTotal(), awayShot.getTotal(), eventCard1, "Total shots");
                // Off- and on-target figures are turned into text by string concatenation, because
                // setText with a bare int would be read as a resource id.
                int localOffGoal = localShot.getOffgoal();
                int awayOffGoal = awayShot.getOffgoal();
                final TextView off_local = eventCard2.findViewById(R.id.event_goals_out_local);
                final TextView off_visitor = eventCard2.findViewById(R.id.event_goals_out_visitor);
                off_local.setText(localOffGoal + "");
                off_visitor.setText(awayOffGoal + "");

                int localOnGoal = localShot.getOngoal();
                int awayOnGoal = awayShot.getOngoal();
                final TextView on_local = eventCard2.findViewById(R.id.event_goals_in_local);
                final TextView on_visitor = eventCard2.findViewById(R.id.event_goals_in_visitor);
                on_local.setText(localOnGoal + "");
                on_visitor.setText(awayOnGoal + "");

            }
            // Defence
            final Defence localDefence = localStats.getDefence();
            // Each category object is taken from both teams' stats before its rows are bound.
            final Defence awayDefence = awayStats.getDefence();
            {
                // The saves and tackles rows are found by id directly on the stats card rather
                // than inside a nested group.
                final ViewGroup eventCard1 = statsCardView.findViewById(R.id.defence_save);
                bindStatRow(localDefence.getSaves(), awayDefence.getSaves(), eventCard1, "Goalkeeper saves");
                final ViewGroup eventCard2 = statsCardView.findViewById(R.id.defence_tackles);
                bindStatRow(localDefence.getTackles(), awayDefence.getTackles(), eventCard2, "Tackles");
            }
            // Discipline
            final Discipline localDiscipline = localStats.getDiscipline();
            final Discipline awayDiscipline = awayStats.getDiscipline();
            {
                // Discipline
                final ViewGroup fouls = statsCardView.findViewById(R.id.fouls);
                // Fouls, yellow cards and red cards each fill their own row with the shared bar
                // and highlight rules.
                bindStatRow(localDiscipline.getFouls(), awayDiscipline.getFouls(), fouls, "Fouls");
                final ViewGroup yellow = statsCardView.findViewById(R.id.yellow);
                bindStatRow(localDiscipline.getYellowcards(), awayDiscipline.getYellowcards(), yellow, "Yellow cards");
                final ViewGroup red = statsCardView.findViewById(R.id.red);
                bindStatRow(localDiscipline.getRedcards(), awayDiscipline.getRedcards(), red, "Red cards");
            }
            // The stats card is always the last card added.
            eventsContainer.addView(statsCardView, lineParams);
        }
    }

    /**
     * Binds a pair of counts (corners, fouls, cards and so on) into one row with a title, two
     * numbers, proportional bars and a highlight on the larger side.
     */
    public final void bindStatRow(int localValue, int visitorValue, ViewGroup statRowView, String title) {
        // Requires the row to contain a title, two number views and two progress bars with the ids
        // used below.
        final TextView titleTv = statRowView.findViewById(R.id.eventTitle);
        titleTv.setText(title);
        final TextView localTv = statRowView.findViewById(R.id.eventStatsLocal);
        final TextView visitorTv = statRowView.findViewById(R.id.eventStatsVisitor);
        // Numbers are concatenated with an empty string so setText gets text rather than a
        // resource id.
        localTv.setText(localValue + "");
        visitorTv.setText(visitorValue + "");
        ProgressBar eventProgressLocal = statRowView.findViewById(R.id.eventProgressLocal);
        ProgressBar eventProgressVisitor = statRowView.findViewById(R.id.eventProgressVisitor);
        // Each bar shows its side's share out of 100. For 3 and 1 the total is 4, giving 75 and
        // 25. When both values are 0, both bars are set to 0 instead of dividing.
        int total = localValue + visitorValue;
        if (total != 0) {
            eventProgressLocal.setProgress(100 * localValue / total);
            eventProgressVisitor.setProgress(100 * visitorValue / total);
        } else {
            eventProgressLocal.setProgress(0);
            eventProgressVisitor.setProgress(0);
        }
        final int highlight = 0xFF51A331;
        // A strictly larger local value highlights the local number and gives it the winner bar.
        // Otherwise the visitor side is styled as leading, and the tie check below corrects that
        // for equal values.
        if (localValue > visitorValue) {
            visitorTv.setBackgroundColor(Color.TRANSPARENT);
            localTv.setBackgroundColor(highlight);
            eventProgressLocal.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
            eventProgressVisitor.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_loser_2));
        } else {
            localTv.setBackgroundColor(Color.TRANSPARENT);
            visitorTv.setBackgroundColor(highlight);
            eventProgressLocal.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_loser_2));
            eventProgressVisitor.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
        }

        // Runs after the branch above so a tie ends with both sides highlighted and both bars in
        // the winner style. Moving it earlier would let the else branch overwrite it.
        if (localValue == visitorValue) {
            visitorTv.setBackgroundColor(highlight);
            localTv.setBackgroundColor(highlight);
            eventProgressLocal.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
            eventProgressVisitor.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_match_livestats_winner_2));
        }
    }

    /**
     * Lets the base class inflate the layout from getLayoutId, then keeps the events container so
     * onRefresh and populateEvents can reach it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must be assigned before onRefresh runs, because that method clears this container
        // straight away.
        eventsContainer = view.findViewById(R.id.h2h_events_outside_linear);
        return view;
    }

    /**
     * Starts a load by showing the spinner, clearing existing cards and enqueuing the request;
     * results arrive later through the callback.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        eventsContainer.removeAllViews();
        // The fixture id is sent as a string together with the app version. enqueue runs the call
        // asynchronously, and Retrofit on Android delivers the callback on the main thread, where
        // views may be changed.
        CommonUtils.getRetrofit().create(ScoreApi.class)
                .getFixtureEvents(fixture.getId() + "", App.appVersion).enqueue(new Callback<EventsModel>() {
                    // Network or conversion failures stop the spinner and show the empty view;
                    // nothing is logged on this path.
                    @Override
                    public void onFailure(@NonNull Call<EventsModel> call, Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                        showEmptyView();
                    }

                    @Override
                    public void onResponse(@NonNull Call<EventsModel> call, @NonNull Response<EventsModel> response) {
                        // The spinner stops for any HTTP reply, including error status codes,
                        // which arrive here with a null body rather than in onFailure.
                        swipeRefreshLayout.setRefreshing(false);
                        hideEmptyView();
                        // Any exception while building the cards, such as a null list in the
                        // reply, is caught here so the screen falls back to the empty view instead
                        // of crashing.
                        try {
                            // A null body routes to showEmptyView(). A non-null body is rendered.
                            EventsModel eventsModel = response.body();
                            if (eventsModel != null) {
                                hideEmptyView();
                                // Two refreshes in flight reply twice: each reply replaces the cards.
                                eventsContainer.removeAllViews();
                                populateEvents(eventsModel);
                            } else {
                                showEmptyView();
                            }
                        } catch (Throwable t) {
                            showEmptyView();
                            LogUtils.log(t.getMessage());
                            t.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Layout the base class inflates in onCreateView; it must contain the container id looked up
     * there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.h2h_fg_events;
    }
}
