package app.iptv;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under another name, its element field named value: the cell through which a
 * compiled lambda shares a captured var with the code that made it (the real class is final).
 */
public final class ResultHolder {
    // Ref.ObjectRef.element
    public Object value;
}
