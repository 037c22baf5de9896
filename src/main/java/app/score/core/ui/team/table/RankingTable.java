/*
 * Builds a season's standings tables inside outerLayout by inflating plain views: one block per
 * group, one row per standing inside that block, and one small badge per character of the
 * standing's recent-form string. The page supplies the activity used for every inflate and the
 * image loader used for the team logos. The results list colours each row's legend strip.
 * TeamTableCallback calls setResults, then clearTable, then populateTable, so the list is in place
 * and the layout is empty before this runs.
 */
package app.score.core.ui.team.table;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.util.text.ViewTextHelper;

import com.bumptech.glide.RequestManager;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.model.ranking.Groups;
import com.seldato.score.model.ranking.Results;
import com.seldato.score.model.ranking.Standings;
import com.seldato.score.model.ranking.TableModel;

import java.util.List;

import pop.footballscoreslive.R;

/**
 * Builds a season's tables by inflating one view per group, per standing and per recent result,
 * instead of using a list adapter. Shared by the team's table page and the season table page.
 */
public class RankingTable {

    /**
     * Adds the groups of tableModel to outerLayout, with the page's activity and image loader.
     * Precondition: results must be non-null before this runs, since every standing reads it for
     * its legend color.
     */
    public static void populate(BaseFragment page, LinearLayout outerLayout, List<Results> results,
                                TableModel tableModel) {
        // Both are read once from the page and reused for every inflate and logo load in the loops
        // below.
        FragmentActivity activity = page.activity;
        RequestManager imageLoader = page.imageLoader;
        List<Groups> groups = tableModel.getGroups();
        // An empty groups list adds nothing, and outerLayout stays as it was.
        for (int i = 0; i < groups.size(); i++) {
            Groups entry = groups.get(i);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            List<Standings> standings = entry.getStandings();

            // One group block per entry: its g_name header shows the group's name, and its content
            // layout receives that group's standing rows.
            RelativeLayout gView = (RelativeLayout) View.inflate(activity, R.layout.h2h_ranking_big_item, null);
            TextView gName = gView.findViewById(R.id.g_name);
            gName.setText(entry.getRg_name());
            for (int j = 0; j < standings.size(); j++) {
                final Standings item = standings.get(j);
                // This finds the same content layout of the current group block for every
                // standing.
                LinearLayout innerLinearLayout = gView.findViewById(R.id.content);
                LinearLayout.LayoutParams innerLinearParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout view = (RelativeLayout) View
                        .inflate(activity, R.layout.h2h_ranking_relegation_table_item, null);
                // Each row gets its own listener holding that row's standing.
                view.setOnClickListener(new StandingClickListener(item));
                ImageView logo = view.findViewById(R.id.clasificacionEscudo);
                imageLoader.load(item.getT_logo()).into(logo);

                ImageView posImg = view.findViewById(R.id.clasificacionDiffPos);
                // Only "up" or "down", in any case, sets an arrow; an empty or other status leaves
                // the image the layout defines.
                String status = item.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (status.equalsIgnoreCase("up")) {
                        posImg.setImageResource(R.drawable.table_up);
                    } else if (status.equalsIgnoreCase("down")) {
                        posImg.setImageResource(R.drawable.table_down);
                    }
                }
                // Legend color of the matching result, grey when none matches
                String result = item.getResult();
                // The grey is kept when no legend entry has an equal result string, and the first
                // equal entry wins. For example, with legend results A as "#00FF00" and B as
                // "#FF0000", a standing with result "B" gets "#FF0000", and one with result "C"
                // stays grey.
                String color = "#ffbcbcbc";
                for (int l = 0; l < results.size(); l++) {
                    Results r = results.get(l);
                    if (result.equals(r.getResult())) {
                        color = r.getColor();
                        break;
                    }
                }

                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for other strings, so every legend colour must use one
                // of those forms.
                view.findViewById(R.id.clasificacionLegend).setBackgroundColor(Color.parseColor(color));
                TextView clasificacionPos = view.findViewById(R.id.clasificacionPos);
                // Concatenating "" turns each value into a String, so setText shows it as text
                // whatever type the getter returns.
                clasificacionPos.setText(item.getPosition() + "");

                TextView clasificacionEquipo = view.findViewById(R.id.clasificacionEquipo);
                clasificacionEquipo.setText(item.getT_name() + "");
                TextView clasificacionPTS = view.findViewById(R.id.clasificacionPTS);
                clasificacionPTS.setText(item.getP() + "");

                TextView clasificacionP = view.findViewById(R.id.clasificacionP);
                clasificacionP.setText(item.getGp() + "");

                TextView clasificacionW = view.findViewById(R.id.clasificacionW);
                clasificacionW.setText(item.getW() + "");

                TextView clasificacionD = view.findViewById(R.id.clasificacionD);
                clasificacionD.setText(item.getD() + "");

                TextView clasificacionL = view.findViewById(R.id.clasificacionL);
                clasificacionL.setText(item.getL() + "");

                TextView clasificacionF = view.findViewById(R.id.clasificacionF);
                clasificacionF.setText(item.getGs() + "");
                TextView clasificacionA = view.findViewById(R.id.clasificacionA);
                clasificacionA.setText(item.getGa() + "");
                TextView clasificacionGD = view.findViewById(R.id.clasificacionGD);
                clasificacionGD.setText(item.getGd() + "");
                String recent = item.getRecent();

                LinearLayout win_ll = view.findViewById(R.id.clasificacionRacha);
                // Each character of recent becomes one badge, in order: "WDL" gives a green W,
                // then a yellow D, then a red L. A character other than W, L or D, in any case,
                // still adds a badge but sets no text or colour on it.
                for (int k = 0; k < recent.length(); k++) {
                    char winChar = recent.charAt(k);
                    String recentResult = String.valueOf(winChar);
                    LinearLayout.LayoutParams winParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    RelativeLayout winRl = (RelativeLayout) View
                            .inflate(activity, R.layout.h2h_ranking_clasfication_item_racha, null);
                    TextView tv = winRl.findViewById(R.id.recent_tv);
                    if (recentResult.equalsIgnoreCase("W")) {
                        ViewTextHelper.setTextAndColor(tv, "W", "#2EA840");
                    } else if (recentResult.equalsIgnoreCase("L")) {
                        ViewTextHelper.setTextAndColor(tv, "L ", "#FC4158");
                    } else if (recentResult.equalsIgnoreCase("D")) {
                        ViewTextHelper.setTextAndColor(tv, "D ", "#EDBB28");
                    }

                    // Index k keeps the badges in the same order as the characters in the string.
                    win_ll.addView(winRl, k, winParams);
                }
                // Index j puts the rows in the same order as the group's standings list.
                innerLinearLayout.addView(view, j, innerLinearParams);
            }
            // Index i puts the group blocks in the same order as tableModel's groups.
            outerLayout.addView(gView, i, linearParams);

        }

    }
}
