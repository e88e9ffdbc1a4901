package app.iptv;

/** The row state a paged channel list (ChannelListLambda kind 1) hands its rows. */
public interface ChannelRowState {
}
