/*
 * Maps event type strings from the server to icon resources on an ImageView. The three string
 * constants name the event groups. Each nested enum pairs its constants with server_name strings
 * and offers a static setEventIcon, which compares the given type with those strings, ignoring
 * case, and sets the matching mipmap.
 */
package com.seldato.score.model.events;

import android.widget.ImageView;

import pop.footballscoreslive.R;

public class EventType {

    public static final String Goals = "goals";
    public static final String Cards = "bookings";
    public static final String Subs = "substitutions";
    public static final String var = "var";

    public enum EventGoals {
        /**
         * The own_goal constant matches "own-goal" with a hyphen, because every check compares
         * against server_name and not the constant's name.
         */
        goal("goal"), penalty("penalty"), missed_penalty("missed_penalty")
        ,own_goal("own-goal"), var("var")
        , pen_shootout_goal("pen_shootout_goal"), pen_shootout_miss("pen_shootout_miss")
        , assist("assist");
        public final String server_name;

        EventGoals(String serverName) {
            server_name = serverName;
        }

        /**
         * penalty and pen_shootout_goal share one icon. For missed_penalty, pen_shootout_miss or
         * any other unmatched string, the view keeps whatever image it already had, which matters
         * when views are reused. A null type throws NullPointerException.
         */
        public static void setEventIcon(ImageView imageView, String type) {
            if(type.equalsIgnoreCase(penalty.server_name) || type.equalsIgnoreCase(pen_shootout_goal.server_name)){
                imageView.setImageResource(R.mipmap.event_penalty);
            } else if(type.equalsIgnoreCase(own_goal.server_name)) {
                imageView.setImageResource(R.mipmap.event_own_goal);
            } else if(type.equalsIgnoreCase(assist.server_name)) {
                imageView.setImageResource(R.mipmap.event_assist);
            } else if(type.equalsIgnoreCase(goal.server_name)) {
                imageView.setImageResource(R.mipmap.event_goal);
            } else if(type.equalsIgnoreCase(var.server_name)) {
                imageView.setImageResource(R.mipmap.event_var);
            }
        }
    }

    public enum EventCard{
        yellowcard("yellowcard"), yellowred("yellowred"), redcard("redcard");
        public final String server_name;

        EventCard(String serverName) {
            server_name = serverName;
        }

        /**
         * Matches yellowcard, yellowred and redcard ignoring case, so "RedCard" still picks the
         * red icon. Any other string leaves the image untouched.
         */
        public static void setEventIcon(ImageView imageView, String type) {
            if(type.equalsIgnoreCase(yellowcard.server_name)){
                imageView.setImageResource(R.mipmap.event_yellow);
            } else if(type.equalsIgnoreCase(yellowred.server_name)){
                imageView.setImageResource(R.mipmap.event_red_yellow);
            } else if(type.equalsIgnoreCase(redcard.server_name)){
                imageView.setImageResource(R.mipmap.event_red);
            }
        }
    }

    public enum EventSubstitution{
        substitution_in("substitution_in"), substitution_out("substitution_out");
        public final String server_name;

        EventSubstitution(String serverName) {
            server_name = serverName;
        }

        /**
         * Only the two substitution directions are matched. A null type throws, and any other
         * string leaves the image as it was.
         */
        public static void setEventIcon(ImageView imageView, String type) {
            if(type.equalsIgnoreCase(substitution_in.server_name)){
                imageView.setImageResource(R.mipmap.event_in);
            } else if(type.equalsIgnoreCase(substitution_out.server_name)){
                imageView.setImageResource(R.mipmap.event_out);
            }
        }
    }


}
