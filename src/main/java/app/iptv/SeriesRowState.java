package app.iptv;

/** The row state a paged series list (ChannelListLambda kind 3) hands its rows. */
public interface SeriesRowState {
}
