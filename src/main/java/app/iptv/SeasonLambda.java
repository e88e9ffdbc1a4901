/*
 * Click handler for a season chip that works out which key of the episodes map the season uses
 * before passing it on.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.XtreamSeriesSeason;

import java.util.Map;

/**
 * A season chip's click (ComposeItemLambda kinds 0 and 1): hands the season's key in the episodes map (its number,
 * else its name) to the click handler.
 */
public final class SeasonLambda implements ValueProvider {
    public final XtreamSeriesSeason season;
    public final Map episodesBySeason;
    public final ClickHandler onClick;
    public final int kind;

    public SeasonLambda(XtreamSeriesSeason season, Map episodesBySeason, ClickHandler onClick, int kind) {
        this.season = season;
        this.episodesBySeason = episodesBySeason;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Integer number = season.getSeasonNumber();
        // Season 3 uses "3" when the map holds that key. Otherwise, or when the season has no
        // number, the season's name is used, even if the map lacks it.
        String key = number != null && episodesBySeason.containsKey(String.valueOf(number)) ? String.valueOf(number) : season.getName();
        // With no matching number and a null name, the click does nothing.
        if (key != null) {
            onClick.invoke(key);
        }
        return kotlin.Unit.INSTANCE;
    }
}
