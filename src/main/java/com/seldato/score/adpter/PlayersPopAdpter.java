/*
 * Lists popular players in a RecyclerView; each row shows three images, from the player, country
 * and team logo fields, plus name, position, rating and age. Position, rating and age become text
 * through string concatenation, and an age of -1 leaves the age blank. One Glide RequestManager
 * tied to the activity loads all three images for each row.
 */
package com.seldato.score.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.model.Players;
import com.seldato.score.model.team.players.PlayerPosition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import pop.footballscoreslive.R;

public class PlayersPopAdpter  extends RecyclerView.Adapter   {

    public final Activity activity;
    public List<Players> players ;

    public final RequestManager glide;

    public PlayersPopAdpter(final Activity activity,final List<Players> players) {
        this.activity = activity;
        this.players =players;
        glide = Glide.with(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Every row uses players_popular_item, so the view type is ignored.
     */
    public CustomViewHolder createViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.players_popular_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        final Players player =players.get(position);
        // Each image view gets its own load, so a recycled row's old images are replaced by this
        // player's.
        glide.load(player.getP_logo()).into(customViewHolder.playerShield);
        glide.load(player.getC_logo()).into(customViewHolder.playerFlag);
        glide.load(player.getT_logo()).into(customViewHolder.teamShield);
        customViewHolder.playerName.setText(player.getP_name());
        // The position id goes through PlayerPosition.S2L, and appending "" makes the result text,
        // turning null into "null".
        customViewHolder.positionTv.setText(PlayerPosition.S2L(player.getPosition_id()) + "");
        customViewHolder.ratingTv.setText(player.getRating() + "");
        // -1 marks an unknown age and clears the text instead of showing "-1". Clearing matters
        // because the recycled holder may still show an earlier player's age.
        if(player.getAge() == -1 ){
            customViewHolder.ageTv.setText("");
        }else {
            customViewHolder.ageTv.setText(player.getAge() + "");
        }

        customViewHolder.itemView.setOnClickListener(v -> {
        });
    }



    /**
     * Holds the seven views, found once when the holder is created.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        public ImageView playerShield;
       public ImageView playerFlag;
      public ImageView teamShield;
        public TextView playerName;
        public TextView positionTv;
       public TextView ratingTv;
       public TextView ageTv;

        public CustomViewHolder(final View view) {
            super(view);

            playerShield = view.findViewById(R.id. player_shield_iv);
            playerFlag =view.findViewById(R.id. player_flag_iv);
            teamShield =view.findViewById(R.id. team_shield_iv);
            playerName =view.findViewById(R.id. player_name_tv);
            positionTv =view.findViewById(R.id. player_position_tv);
            ratingTv =view.findViewById(R.id. player_rating_tv);
            ageTv =view.findViewById(R.id. player_age_tv);
        }
    }
}
