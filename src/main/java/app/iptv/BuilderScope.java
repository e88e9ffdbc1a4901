package app.iptv;

/**
 * The receiver of LambdaDispatcher kind 6, a builder block that does nothing with it. No caller
 * in the app hands one over, and nothing names the library type it stands for.
 */
public interface BuilderScope {
}
