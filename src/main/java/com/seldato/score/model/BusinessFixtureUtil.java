package com.seldato.score.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.seldato.score.activities.H2HActivity;
import com.seldato.utils.CommonUtils;

import pop.footballscoreslive.R;

/**
 * What a match shows for its status, by the rules of the match lists: not started shows the
 * kick-off time; finished shows the score and FIN; live shows the score and the running minute;
 * finished on penalties shows each side's total with its match score in brackets; interrupted,
 * cancelled and postponed show the struck-through kick-off time and POS.
 */
public class BusinessFixtureUtil {

    public String round_status = "";
    public String round_time_or_score = "";
    public boolean isScore = false;
    /**
     * Background colour of the status label.
     */
    public int statusColor = Color.TRANSPARENT;

    public static BusinessFixtureUtil reset(Fixture fixture) {
        BusinessFixtureUtil util = new BusinessFixtureUtil();
        String status = fixture.getStatus() == null ? "" : fixture.getStatus().trim();
        util.round_time_or_score = CommonUtils.kickOffTime(fixture.getTime());
        switch (status) {
            case "FT":
            case "AET":
            case "BREAK":
                util.setScore(fixture.getH_score() + " - " + fixture.getA_score(), "FIN", 0xFFB1B1B1);
                break;
            case "HT":
            case "ET":
            case "PEN_LIVE":
            case "LIVE":
                util.setScore(fixture.getH_score() + " - " + fixture.getA_score(), "'" + fixture.getR_time(), 0xFF51A331);
                break;
            case "FT_PEN":
                util.setScore((fixture.getH_score() + fixture.getH_pen_score()) + "(" + fixture.getH_score() + ") - "
                        + (fixture.getA_score() + fixture.getA_pen_score()) + "(" + fixture.getA_score() + ")", "FIN", 0xFFB1B1B1);
                break;
            case "INT":
            case "CANCL":
            case "POSTP":
                util.round_status = "POS";
                util.statusColor = 0xD9F44336;
                break;
        }
        return util;
    }

    public void setScore(String score, String status, int color) {
        round_time_or_score = score;
        round_status = status;
        statusColor = color;
        isScore = true;
    }

    public String getRound_status() {
        return round_status;
    }

    public String getRound_time_or_score() {
        return round_time_or_score;
    }

    public boolean getIsScore() {
        return isScore;
    }

    /**
     * Interrupted, cancelled or postponed: the time is struck through.
     */
    public static boolean isPos(String status) {
        return "INT".equals(status) || "CANCL".equals(status) || "POSTP".equals(status);
    }

    /**
     * Whether a match in this status has a score to show, that is, it has started.
     */
    public static boolean isShowSocre(String status) {
        switch (status) {
            case "FT":
            case "AET":
            case "BREAK":
            case "HT":
            case "ET":
            case "PEN_LIVE":
            case "LIVE":
            case "FT_PEN":
                return true;
            default:
                return false;
        }
    }

    /**
     * Fills a match row (layout home_list__item) with the match's teams, round and status.
     */
    public static void bindMatchRow(View row, RequestManager glide, Fixture fixture) {
        BusinessFixtureUtil util = reset(fixture);
        glide.load(fixture.getH_logo()).into((ImageView) row.findViewById(R.id.team_ic_img));
        glide.load(fixture.getA_logo()).into((ImageView) row.findViewById(R.id.team_ic_img_r));
        ((TextView) row.findViewById(R.id.team_name_tv)).setText(fixture.getH_name());
        ((TextView) row.findViewById(R.id.team_name_tv_r)).setText(fixture.getA_name());
        ((TextView) row.findViewById(R.id.g_or_r_tv)).setText(fixture.getRg_name());
        TextView scoreTv = row.findViewById(R.id.time_tv);
        scoreTv.setText(util.round_time_or_score);
        if (isPos(fixture.getStatus())) {
            scoreTv.setPaintFlags(scoreTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            scoreTv.setPaintFlags(scoreTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        TextView statusTv = row.findViewById(R.id.status);
        statusTv.setText(util.round_status);
        statusTv.setBackgroundColor(util.statusColor);
        statusTv.setVisibility(util.round_status.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills a match row as bindMatchRow does, and a tap on it opens the match.
     */
    public static void bindOpenableMatchRow(Activity activity, View row, RequestManager glide, Fixture fixture) {
        bindMatchRow(row, glide, fixture);
        row.setOnClickListener(v -> {
            Intent intent = new Intent(activity, H2HActivity.class);
            intent.putExtra("fixture_id", fixture.getId());
            activity.startActivity(intent);
        });
    }
}
