package app.score.core.api;

import com.seldato.score.model.Countrys;
import com.seldato.score.model.FixtureDetailModel;
import com.seldato.score.model.HomeListModel;
import com.seldato.score.model.Players;
import com.seldato.score.model.competition.teams.CompTeamsGroup;
import com.seldato.score.model.country_detail.CountryDetailModel;
import com.seldato.score.model.events.EventsModel;
import com.seldato.score.model.pop.Leagues;
import com.seldato.score.model.preview.PreviewModel;
import com.seldato.score.model.ranking.TableModel;
import com.seldato.score.model.round.RoundModel;
import com.seldato.score.model.team.TeamDateilModel;
import com.seldato.score.model.team.matches.SpLeagues;
import com.seldato.score.model.team.matches.SpMatchesModel;
import com.seldato.score.model.team.matches.TeamMatchModel;
import com.seldato.score.model.team.players.TeamPlayersModel;
import com.seldato.score.model.team.transfer.Transfers;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call the app makes to the score server. Each sends the app's version name as "v".
 */
public interface ScoreApi {

    /** Matches of one day ("yyyy-MM-dd"), grouped by league; r is a fresh token per request. */
    @GET("fixtures")
    Call<HomeListModel> getMatchList(@Query("date") String date, @Query("r") String random, @Query("v") String version);

    /** Matches being played now, grouped by league. */
    @GET("fixtures/live")
    Call<HomeListModel> getLiveMatches();

    @GET("fixtures/{f_id}")
    Call<FixtureDetailModel> getFixtureDetail(@Path("f_id") String fixtureId, @Query("v") String version);

    @GET("fixtures/{f_id}/events")
    Call<EventsModel> getFixtureEvents(@Path("f_id") String fixtureId, @Query("v") String version);

    @GET("fixtures/{f_id}/preview")
    Call<PreviewModel> getFixturePreview(@Path("f_id") String fixtureId, @Query("v") String version);

    @GET("leagues/popular")
    Call<List<Leagues>> getPopularLeagues(@Query("v") String version);

    /** One league with its current season (s_current_id, s_current_name). */
    @GET("leagues/{l_id}")
    Call<Leagues> getLeague(@Path("l_id") int leagueId, @Query("v") String version);

    /** The countries of a continent (-1: all), each with its number of competitions. */
    @GET("continents/{continent_id}/countries")
    Call<List<Countrys>> getCompetitionsByContinent(@Path("continent_id") int continentId, @Query("v") String version);

    /** A country's cups and leagues. */
    @GET("countries/{c_id}")
    Call<CountryDetailModel> getCountryDetail(@Path("c_id") int countryId, @Query("v") String version);

    /** A season's league with all the league's seasons. */
    @GET("seasons/{s_id}")
    Call<SpLeagues> getSeasonDetail(@Path("s_id") String seasonId, @Query("v") String version);

    @GET("seasons/{s_id}/rounds")
    Call<RoundModel> getSeasonRounds(@Path("s_id") String seasonId, @Query("v") String version);

    @GET("seasons/{s_id}/table")
    Call<TableModel> getSeasonTable(@Path("s_id") String seasonId, @Query("v") String version);

    /** A season's teams by group. */
    @GET("seasons/{s_id}/teams")
    Call<List<CompTeamsGroup>> getSeasonTeams(@Path("s_id") String seasonId, @Query("v") String version);

    @GET("teams/popular")
    Call<List<TeamDateilModel>> getPopularTeams(@Query("v") String version);

    @GET("teams/{t_id}")
    Call<TeamDateilModel> getTeamDetail(@Path("t_id") String teamId, @Query("v") String version);

    /** A team's squads by position. */
    @GET("teams/{t_id}/players")
    Call<TeamPlayersModel> getTeamPlayers(@Path("t_id") String teamId, @Query("v") String version);

    /** The table of the team's current league season. */
    @GET("teams/{t_id}/table")
    Call<TableModel> getTeamTable(@Path("t_id") String teamId, @Query("v") String version);

    /** A team's transfers, newest first. */
    @GET("teams/{t_id}/transfers")
    Call<List<Transfers>> getTeamTransfers(@Path("t_id") String teamId, @Query("v") String version);

    /** The leagues a team played in, each with its seasons. */
    @GET("teams/{t_id}/leagues")
    Call<SpMatchesModel> getTeamLeagues(@Path("t_id") String teamId, @Query("v") String version);

    /** A team's matches in one season, by month. */
    @GET("teams/{t_id}/matches")
    Call<TeamMatchModel> getTeamMatches(@Path("t_id") String teamId, @Query("s_id") int seasonId, @Query("v") String version);

    @GET("players/popular")
    Call<List<Players>> getPopularPlayers(@Query("v") String version);
}
