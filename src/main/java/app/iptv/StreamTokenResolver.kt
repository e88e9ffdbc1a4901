package app.iptv

/**
 * The stream-token resolver the graph binds (`defaultStreamTokenResolverProvider`) and hands to
 * PlaybackResolver, which calls nothing on it.
 */
class StreamTokenResolver
