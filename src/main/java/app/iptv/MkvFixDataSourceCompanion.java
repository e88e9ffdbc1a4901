package app.iptv;

/**
 * MkvFixDataSource's companion object; it has no members.
 */
public final class MkvFixDataSourceCompanion {
}
