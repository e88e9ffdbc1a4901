/*
 * Draws a full-screen forced-update card through the composer API and picks one of three bottom
 * sections from its arguments. UpdateContent draws a background, a glow, and a card column with a
 * pulsing icon, labels, version text, a subtitle and optional release notes. Below that it shows
 * an error row with a retry button when errorMessage is non-null, otherwise a progress readout and
 * bar while isDownloading, otherwise a download button with a hint. Both functions read the shared
 * color and brush constants, and UpdateContent delegates its buttons to UpdateButton, passing
 * onDownloadClick and a remembered focus requester. Each function records which parameters changed
 * in a dirty bit mask, skips its body when nothing changed, and registers a restart action holding
 * the same arguments.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

import com.zaldetra.iptv.data.model.UpdateData;

import java.util.List;

import red.code.bmc.R;

import kotlin.Unit;

public abstract class UpdateScreen {
    /**
     * Color constants shared by both functions; each is converted through n90.c once, when the
     * class initialises, and reused on every composition.
     */
    public static final long colorTextPrimary = n90.c(4279532796L);
    public static final long colorAccent = n90.c(4283716780L);
    public static final long colorHighlight = n90.c(4286841988L);

    static {
        // Value is computed but not stored.
        n90.c(4278584847L);
    }

    public static final long colorCardStart = n90.c(4279045403L);
    public static final long colorCardEnd = n90.c(4280624448L);
    public static final long colorVersionText = n90.c(4292993520L);
    public static final long colorSubtitle = n90.c(4285164176L);
    /**
     * Built with n90.b rather than n90.c; it is the first color of the glow gradient drawn behind
     * the card.
     */
    public static final long colorShadow = n90.b(542397612);
    /**
     * Background UpdateButton uses when its caller sets defaults bit 8 and so leaves the
     * background parameter unspecified.
     */
    public static final PN accentBrush = Dl0.t(Lists.I(new wi[]{new wi(colorAccent), new wi(colorTextPrimary), new wi(colorHighlight)}), 0.0F, 14);
    /**
     * Background of the root box that UpdateContent draws behind everything else.
     */
    public static final PN cardBrush = Dl0.w(Lists.I(new wi[]{new wi(n90.c(4279045402L)), new wi(n90.c(4278584848L)), new wi(n90.c(4278190080L))}), 0.0F, 0.0F, 14);

    /**
     * Parameter slots in changed and dirty are read in argument order: updateData uses bits 1-2,
     * progress 4-5, isDownloading 7-8, errorMessage 10-11, onDownloadClick 13-14.
     */
    public static final void UpdateContent(UpdateData updateData, int progress, boolean isDownloading, String errorMessage, ValueProvider onDownloadClick, dk composer, int changed) {
        ik impl = (ik) composer;
        impl.Y(920016677);
        int dirty;
        // A slot is zero when the caller has not reported that argument's state; the composer then
        // compares it with the stored value and sets the higher bit if it changed or the lower bit
        // if it did not, so an unchanged progress adds 16 and a new one adds 32.
        if ((changed & 6) == 0) {
            dirty = (impl.f(updateData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(isDownloading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(errorMessage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(onDownloadClick) ? 16384 : 8192;
        }
        // Skips only when all five slots carry the lower, unchanged bit and bit 0 is clear, so the
        // masked value is 2+16+128+1024+8192 = 9362, and the composer allows skipping; progress
        // moving from 40 to 41 adds 32 instead of 16 and the body runs.
        if ((dirty & 0x2493) == 9362 && impl.E()) {
            impl.R();
        } else {
            // One infinite transition drives both the icon pulse and the shimmer; both are created
            // before the branches, so they exist whichever bottom section is shown.
            cH infiniteTransition = uT.K("upd_inf", impl, 0);
            // Scale moves between 0.9 and 1.1 over 1000 ms per leg; it reaches the icon only while
            // isDownloading is false.
            ZG iconPulse = uT.l(infiniteTransition, 0.9F, 1.1F, RJ.O(RJ.c0(1000, 0, zu.a, 2), 2, 4), "icon_pulse", impl, 29112, 0);
            // Percent becomes a fraction animated over 350 ms, so progress 42 targets 0.42 of the
            // track width.
            On0 progressAnim = w7.a(progress / 100.0F, RJ.c0(350, 0, null, 6), "progress_anim", impl, 3120, 20);
            // Runs from 0 to 1 over 1400 ms and feeds the horizontal offset of the indeterminate
            // bar.
            ZG shimmer = uT.l(infiniteTransition, 0.0F, 1.0F, RJ.O(RJ.c0(1400, 0, zu.b, 2), 0, 6), "shimmer", impl, 29112, 0);
            lV modifier = lV.a;
            // Root box built from modifier at fraction 1 with cardBrush behind it; its children
            // are aligned by Hu.k.
            oV rootModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.d(modifier, 1.0F), cardBrush, null, 6);
            Tc center = Hu.k;
            // Opens the root box group; each group opened here and for the nested nodes is closed
            // by the u and t calls at the end of the body, so adding or removing a node means
            // changing both ends.
            impl.X(733328855);
            zT rootPolicy = Id.c(center, false, impl);
            impl.X(-1323940314);
            // The current key hash and local values are read before the node starts and are
            // written into it after it is created or reused.
            int rootHash = impl.P;
            u40 rootLocals = impl.n();
            Yj.c.getClass();
            rk nodeFactory = Xj.b;
            Kj rootContent = N10.L(rootModifier);
            impl.a0();
            // impl.O is true while content is first inserted, so a new node is made from
            // nodeFactory; otherwise the existing node is reused.
            if (impl.O) {
                impl.m(nodeFactory);
            } else {
                impl.l0();
            }
            t5 setMeasurePolicy = Xj.e;
            b10.n(impl, setMeasurePolicy, rootPolicy);
            t5 setLocals = Xj.d;
            b10.n(impl, setLocals, rootLocals);
            t5 setHash = Xj.f;
            // The hash is written only on insertion or when the stored value differs, which avoids
            // a redundant update on recomposition.
            if (impl.O || !lI.g(impl.M(), rootHash)) {
                d8.r(rootHash, impl, rootHash, setHash);
            }
            // Starts the root box's content; the glow and the card below are its children.
            d8.q(0, rootContent, new Ll0(impl), impl, 2058660585);
            // Glow square of size 500, aligned by Hu.h and moved up by 80, painted with a gradient
            // from colorShadow to transparent.
            oV glowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.a.a(androidx.compose.foundation.layout.c.k(modifier,
                    500), Hu.h), 0, -80);
            wi shadowColor = new wi(UpdateScreen.colorShadow);
            long transparent = wi.g;
            Id.a(androidx.compose.foundation.a.a(glowModifier, Dl0.v(Lists.I(new wi[]{shadowColor, new wi(transparent)}), 0L, 0.0F, 14), null, 6), impl,
                    0);
            // Card takes 72% of the width; radius 28 serves both the clip and the border shape, so
            // the border follows the clipped corners.
            oV cardSize = androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.c.f(modifier, 0.72F));
            float cardRadius = 28;
            oV cardClip = XS.u(cardSize, he0.b(cardRadius));
            wi cardStart = new wi(UpdateScreen.colorCardStart);
            long cardEndDark = n90.c(4278782228L);
            oV cardBackground = androidx.compose.foundation.a.a(cardClip, Dl0.w(Lists.I(new wi[]{cardStart, new wi(cardEndDark)}), 0.0F, 0.0F, 14), null, 6);
            float borderWidth = 1;
            long accent = UpdateScreen.colorAccent;
            long accentFaded = wi.c(accent, 0.7F);
            wi accentBorder = new wi(accentFaded);
            long cardEnd = UpdateScreen.colorCardEnd;
            long cardEndFaded = wi.c(cardEnd, 0.3F);
            PN cardBorderBrush = Dl0.w(Lists.I(new wi[]{accentBorder, new wi(cardEndFaded)}), 0.0F, 0.0F, 14);
            ge0 cardShape = he0.b(cardRadius);
            // Adds the gradient border of width 1, then padding of 40 and 44, to the card column.
            oV cardModifier = androidx.compose.foundation.layout.a.k(sp.g(cardBackground, borderWidth, cardBorderBrush, cardShape), 40, 44);
            Rc centerHorizontally = Hu.s;
            Arrangement.Vertical top = ja.c;
            impl.X(-483455358);
            zT columnPolicy = Ki.a(top, centerHorizontally, impl);
            impl.X(-1323940314);
            int columnHash = impl.P;
            u40 columnLocals = impl.n();
            Kj columnContent = N10.L(cardModifier);
            impl.a0();
            if (impl.O) {
                impl.m(nodeFactory);
            } else {
                impl.l0();
            }
            b10.n(impl, setMeasurePolicy, columnPolicy);
            b10.n(impl, setLocals, columnLocals);
            if (impl.O || !lI.g(impl.M(), columnHash)) {
                d8.r(columnHash, impl, columnHash, setHash);
            }
            d8.q(0, columnContent, new Ll0(impl), impl, 2058660585);
            // Icon disc of size 88; it pulses only when not downloading and stays at scale 1
            // during a download.
            oV iconScaled = uZ.n(androidx.compose.foundation.layout.c.k(modifier, 88),
                    !isDownloading ? ((Number) iconPulse.i.getValue()).floatValue() : 1.0F);
            ge0 circle = he0.a;
            oV iconClip = XS.u(iconScaled, circle);
            long accentGlow = wi.c(accent, 0.25F);
            oV iconBackground = androidx.compose.foundation.a.a(iconClip, Dl0.v(Lists.I(new wi[]{new wi(accentGlow), new wi(transparent)}), 0L, 0.0F, 14),
                    null, 6);
            long textPrimary = UpdateScreen.colorTextPrimary;
            List ringColors = Lists.I(new wi[]{new wi(textPrimary), new wi(colorHighlight), new wi(accent), new wi(textPrimary)});
            long ringCenter = U00.d;
            Bp0 ringBrush = new Bp0(ringCenter, ringColors);
            // Ring border of width 2 drawn with Bp0 from four colors that begin and end with
            // colorTextPrimary.
            oV iconModifier = sp.g(iconBackground, 2, ringBrush, circle);
            impl.X(733328855);
            zT iconBoxPolicy = Id.c(center, false, impl);
            impl.X(-1323940314);
            int iconBoxHash = impl.P;
            u40 iconBoxLocals = impl.n();
            Kj iconBoxContent = N10.L(iconModifier);
            impl.a0();
            if (impl.O) {
                impl.m(nodeFactory);
            } else {
                impl.l0();
            }
            b10.n(impl, setMeasurePolicy, iconBoxPolicy);
            b10.n(impl, setLocals, iconBoxLocals);
            if (impl.O || !lI.g(impl.M(), iconBoxHash)) {
                d8.r(iconBoxHash, impl, iconBoxHash, setHash);
            }
            d8.q(0, iconBoxContent, new Ll0(impl), impl, 2058660585);
            // The vector icon is built once and cached in aZ.k; later compositions reuse that
            // instance instead of rebuilding the path.
            ZF icon = aZ.k;
            if (icon == null) {
                YF yf = new YF("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = ny0.a;
                Fm0 fm0 = new Fm0(wi.b);
                uB path = new uB(1);
                path.i(17.0F, 1.01F);
                path.g(7.0F, 1.0F);
                path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(18.0F);
                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(10.0F);
                path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.g(19.0F, 3.0F);
                path.c(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                path.a();
                path.i(17.0F, 19.0F);
                path.g(7.0F, 19.0F);
                path.g(7.0F, 5.0F);
                path.f(10.0F);
                path.m(14.0F);
                path.a();
                path.i(16.0F, 13.0F);
                path.f(-3.0F);
                path.g(13.0F, 8.0F);
                path.f(-2.0F);
                path.m(5.0F);
                path.g(8.0F, 13.0F);
                path.h(4.0F, 4.0F);
                path.h(4.0F, -4.0F);
                path.a();
                YF.a(yf, path.f, fm0);
                icon = aZ.k = yf.b();
            }
            // Draws the icon at size 42 tinted colorTextPrimary; d8.t then closes the icon box and
            // returns to the card column.
            IF.a(icon, null, androidx.compose.foundation.layout.c.k(modifier, 42), textPrimary, impl, 3504, 0);
            d8.t(impl, false, true, false, false);
            Ks0.a(UM.y(modifier, 26, impl, R.string.update_required_label, impl), null, textPrimary, D00.u(11), null, WA.l, null,
                    D00.u(3), null, null, 0L, 0, false, 0, 0, null, null, impl, 12782976, 0, 130898);
            float spacingMedium = 12;
            P00.c(impl, androidx.compose.foundation.layout.c.h(modifier, spacingMedium));
            // Formats update_version with getVersionName as its only argument.
            String versionText = IY.r(R.string.update_version, new Object[]{updateData.getVersionName()}, impl);
            long versionSize = D00.u(30);
            WA bold = WA.m;
            Ks0.a(versionText, null, UpdateScreen.colorVersionText, versionSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 200064, 0,
                    131026);
            float spacingSmall = 10;
            String subtitle = UM.y(modifier, spacingSmall, impl, R.string.update_force_subtitle, impl);
            long subtitleSize = D00.u(15);
            long subtitleLineHeight = D00.u(23);
            lr0 textAlign = lr0.a();
            long subtitleColor = UpdateScreen.colorSubtitle;
            Ks0.a(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, textAlign, subtitleLineHeight, 0, false, 0, 0, null, null, impl, 3456, 6,
                    129522);
            // Null notes and notes rejected by qo0.s0 both become null, so one null check decides
            // whether the notes box is composed.
            String releaseNotes = updateData.getReleaseNotes();
            if (releaseNotes == null || qo0.s0(releaseNotes)) {
                releaseNotes = null;
            }
            Tc topStart = Hu.g;
            W00 rectangle = N10.m;
            // The two group keys differ, which keeps the slots of the with-notes and without-notes
            // cases apart when the notes appear or disappear.
            if (releaseNotes == null) {
                impl.X(-1254843316);
                impl.r(false);
            } else {
                impl.X(-1254843315);
                P00.c(impl, androidx.compose.foundation.layout.c.h(modifier, 22));
                // Notes box: full width, radius 12 clip, a filled background, a border of width 1
                // in colorCardEnd, and padding 14.
                oV notesModifier = androidx.compose.foundation.layout.a.j(sp.h(androidx.compose.foundation.a.b(XS.u(androidx.compose.foundation.layout.c.f(modifier,
                        1.0F), he0.b(spacingMedium)), n90.c(4278913814L), rectangle), borderWidth, cardEnd, he0.b(spacingMedium)), 14);
                impl.X(733328855);
                zT notesPolicy = Id.c(topStart, false, impl);
                impl.X(-1323940314);
                int notesHash = impl.P;
                u40 notesLocals = impl.n();
                Kj notesContent = N10.L(notesModifier);
                impl.a0();
                if (impl.O) {
                    impl.m(nodeFactory);
                } else {
                    impl.l0();
                }
                b10.n(impl, setMeasurePolicy, notesPolicy);
                b10.n(impl, setLocals, notesLocals);
                if (impl.O || !lI.g(impl.M(), notesHash)) {
                    d8.r(notesHash, impl, notesHash, setHash);
                }
                d8.q(0, notesContent, new Ll0(impl), impl, 2058660585);
                Ks0.a(releaseNotes, null, subtitleColor, D00.u(13), null, null, null, 0L, null, null, D00.u(20), 0, false, 0, 0,
                        null, null, impl, 3456, 6, 130034);
                d8.t(impl, false, true, false, false);
                impl.r(false);
            }
            float spacingLarge = 30;
            // Divider of height 1 between two spacers of 30, its gradient running from transparent
            // through colorCardEnd and back to transparent.
            P00.c(impl, androidx.compose.foundation.layout.c.h(modifier, spacingLarge));
            Id.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifier,
                    1.0F), borderWidth), Dl0.t(Lists.I(new wi[]{new wi(transparent), new wi(cardEnd), new wi(transparent)}), 0.0F, 14), null, 6), impl, 6);
            P00.c(impl, androidx.compose.foundation.layout.c.h(modifier, spacingLarge));
            Sc centerVertically = Hu.q;
            Unit unit = Unit.INSTANCE;
            // ck.a marks an empty slot; comparing a slot read against it tells whether a value was
            // already remembered.
            df empty = ck.a;
            String message = errorMessage;
            // A non-null errorMessage wins even when isDownloading is true; only without an error
            // does isDownloading select the progress section, and otherwise the download button
            // shows.
            if (errorMessage != null) {
                impl.X(-1253480400);
                // Exact match only; any other message is shown as given, while this value swaps in
                // fixed instruction text and another set of colors for the box, icon, text and
                // retry button.
                boolean permissionMissing = errorMessage.equals("install_permission_missing");
                oV errorModifier = androidx.compose.foundation.layout.a.j(sp.h(androidx.compose.foundation.a.b(XS.u(androidx.compose.foundation.layout.c.f(modifier,
                        1.0F), he0.b(spacingSmall)), n90.c(permissionMissing ? 4278852106L : 4280289545L), rectangle), borderWidth,
                        n90.c(permissionMissing ? 4279912986L : 4283045141L), he0.b(spacingSmall)), spacingMedium);
                ha rowArrangement = new ha(spacingSmall);
                impl.X(693286680);
                zT rowPolicy = ne0.a(rowArrangement, centerVertically, impl);
                impl.X(-1323940314);
                int rowHash = impl.P;
                u40 rowLocals = impl.n();
                Kj rowContent = N10.L(errorModifier);
                impl.a0();
                if (impl.O) {
                    impl.m(nodeFactory);
                } else {
                    impl.l0();
                }
                b10.n(impl, setMeasurePolicy, rowPolicy);
                b10.n(impl, setLocals, rowLocals);
                if (impl.O || !lI.g(impl.M(), rowHash)) {
                    d8.r(rowHash, impl, rowHash, setHash);
                }
                rowContent.invoke(Ll0.a(impl), impl, Integer.valueOf(0));
                impl.X(2058660585);
                ZF warningIcon = aZ.m();
                long iconTint = n90.c(permissionMissing ? 4284922730L : 4294929259L);
                IF.a(warningIcon, null, androidx.compose.foundation.layout.c.k(modifier, 20), iconTint, impl, 432, 0);
                String errorText = permissionMissing ? "Acord\u0103 permisiunea \u00een Settings, apoi apas\u0103 Re\u00eencearc\u0103."
                        : message;
                long errorTextSize = D00.u(13);
                Ks0.a(errorText, null, n90.c(permissionMissing ? 4287155336L : 4294936712L), errorTextSize, null, null, null, 0L, null, null,
                        D00.u(18), 0, false, 0, 0, null, null, impl, 3072, 6, 130034);
                // Closes the row's content, its node and the enclosing groups in reverse order of
                // opening.
                impl.u();
                impl.t();
                impl.u();
                impl.u();
                P00.c(impl, androidx.compose.foundation.layout.c.h(modifier, 18));
                impl.X(1849434622);
                // Remembers one focus requester: the first composition of this branch finds the
                // empty marker and creates it with tn.B, and later runs reuse the stored object.
                Object cachedFocus = impl.M();
                gA focusRequester = (gA) (cachedFocus == empty ? tn.B(impl) : cachedFocus);
                // The effect object wrapping the requester is created once and stored with i0;
                // eD0.g launches it with Unit as its key, which never changes, so recomposition
                // does not restart it.
                Object cachedEffect = UM.t(impl, 5004770);
                if (cachedEffect == empty) {
                    cachedEffect = new Ax0(focusRequester, null);
                    impl.i0(cachedEffect);
                }
                PB focusEffect = (PB) cachedEffect;
                impl.u();
                eD0.g(impl, focusEffect, unit);
                // dirty >> 9 & 0x70 moves onDownloadClick's slot (8192 or 16384) down to
                // UpdateButton's onClick slot (16 or 32), and 0x180 fills the focusRequester slot
                // so UpdateButton skips comparing it; the label slot stays zero and is compared
                // there.
                UpdateButton(IY.q(R.string.update_btn_retry, impl), onDownloadClick, focusRequester,
                        permissionMissing ? Dl0.t(Lists.I(new wi[]{wi.a(n90.c(4279983648L)), wi.a(n90.c(4281896508L))}), 0.0F, 14)
                        : Dl0.t(Lists.I(new wi[]{wi.a(n90.c(4289339938L)), wi.a(n90.c(4292030255L))}), 0.0F, 14), impl,
                        dirty >> 9 & 0x70 | 0x180, 0);
                impl.u();
            } else if (isDownloading) {
                impl.X(-1251348375);
                oV progressRowModifier = androidx.compose.foundation.layout.c.g(modifier);
                fa spaceBetween = ja.f;
                impl.X(693286680);
                zT progressRowPolicy = ne0.a(spaceBetween, centerVertically, impl);
                impl.X(-1323940314);
                int progressRowHash = XS.H(impl);
                u40 progressRowLocals = impl.A();
                rk progressRowFactory = Xj.a();
                Kj progressRowContent = N10.L(progressRowModifier);
                impl.a0();
                if (impl.D()) {
                    impl.m(progressRowFactory);
                } else {
                    impl.l0();
                }
                t5 progressRowSetHash = UM.p(impl, progressRowPolicy, impl, progressRowLocals);
                if (impl.D() || !lI.g(impl.M(), progressRowHash)) {
                    d8.r(progressRowHash, impl, progressRowHash, progressRowSetHash);
                }
                d8.q(0, progressRowContent, Ll0.a(impl), impl, 2058660585);
                int statusRes;
                // Shows the downloading text once progress is above 0, and the preparing text at 0
                // or below.
                if (progress > 0) {
                    impl.X(1097310568);
                    statusRes = R.string.update_downloading;
                } else {
                    impl.X(1097312134);
                    statusRes = R.string.update_preparing;
                }
                String statusText = IY.q(statusRes, impl);
                impl.u();
                Ks0.a(statusText, null, subtitleColor, D00.u(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                        3456, 0, 131058);
                // Percentage only for 1 to 99, so 42 shows 42%; 0, negatives and 100 or more show
                // an ellipsis.
                Ks0.a(1 <= progress && progress < 100 ? progress + "%" : "...", null, textPrimary, D00.u(26), null, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 200064, 0, 131026);
                impl.u();
                impl.t();
                impl.u();
                impl.u();
                P00.c(impl, androidx.compose.foundation.layout.c.h(modifier, spacingSmall));
                // Track of full width and height 10 with corner radius 5, the same radius the bar
                // uses, so the bar matches the track's shape.
                oV trackSize = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.g(modifier), spacingSmall);
                float trackRadius = 5;
                oV trackModifier = androidx.compose.foundation.a.c(XS.u(trackSize, he0.b(trackRadius)), n90.c(4279440170L));
                impl.X(733328855);
                zT trackPolicy = Id.c(topStart, false, impl);
                impl.X(-1323940314);
                int trackHash = XS.H(impl);
                u40 trackLocals = impl.A();
                rk trackFactory = Xj.a();
                Kj trackContent = N10.L(trackModifier);
                impl.a0();
                if (impl.D()) {
                    impl.m(trackFactory);
                } else {
                    impl.l0();
                }
                t5 trackSetHash = UM.p(impl, trackPolicy, impl, trackLocals);
                if (impl.D() || !lI.g(impl.M(), trackHash)) {
                    d8.r(trackHash, impl, trackHash, trackSetHash);
                }
                d8.q(0, trackContent, Ll0.a(impl), impl, 2058660585);
                // Same 1 to 99 range as the percentage text; inside it the bar width follows
                // progressAnim, e.g. 0.42 of the track at 42.
                if (1 <= progress && progress < 100) {
                    impl.X(1823804582);
                    Id.a(androidx.compose.foundation.a.a(XS.u(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.f(modifier,
                            ((Number) progressAnim.getValue()).floatValue())), he0.b(trackRadius)),
                            Dl0.t(Lists.I(new wi[]{wi.a(accent), wi.a(textPrimary)}), 0.0F, 14), null, 6), impl, 0);
                    impl.u();
                } else {
                    // Outside that range a bar 38% wide slides across at offset (shimmer * 2 -
                    // 0.38) * 400, so 0 gives -152 and 1 gives 648; on a track 400 wide the
                    // 152-wide bar starts just beyond the left edge.
                    impl.X(1824323057);
                    Id.a(androidx.compose.foundation.a.a(XS.u(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.f(modifier,
                            0.38F)), (((Number) shimmer.i.getValue()).floatValue() * 2.0F - 0.38F) * 400, 0), he0.b(trackRadius)),
                            Dl0.t(Lists.I(new wi[]{wi.a(N10.A()), wi.a(textPrimary), wi.a(N10.A())}), 0.0F, 14), null, 6), impl, 0);
                    impl.u();
                }
                UM.D(impl);
            } else {
                // Default state: the same remember-once focus requester and effect as the retry
                // button, here with Bx0.
                Object cachedFocus = tn.C(impl, -1248754636, 1849434622);
                gA focusRequester = (gA) (cachedFocus == empty ? tn.B(impl) : cachedFocus);
                Object cachedEffect = UM.t(impl, 5004770);
                if (cachedEffect == empty) {
                    cachedEffect = new Bx0(focusRequester, null);
                    impl.i0(cachedEffect);
                }
                PB focusEffect = (PB) cachedEffect;
                impl.u();
                eD0.g(impl, focusEffect, unit);
                // defaults 8 leaves background unspecified, so UpdateButton uses accentBrush; the
                // changed bits are built as for the retry button.
                UpdateButton(IY.q(R.string.update_btn_download, impl), onDownloadClick, focusRequester, null, impl, dirty >> 9 & 0x70 | 0x180, 8);
                String hint = UM.y(modifier, 14, impl, R.string.update_auto_install_hint, impl);
                long hintSize = D00.u(13);
                Ks0.a(hint, null, n90.c(4282664026L), hintSize, null, null, null, 0L, null, lr0.a(), 0L, 0, false, 0, 0, null,
                        null, impl, 3456, 0, 130546);
                impl.u();
            }
            // Closes the card column and then the root box, matching the groups opened at the
            // start of the body.
            impl.u();
            impl.t();
            impl.u();
            impl.u();
            impl.u();
            impl.t();
            impl.u();
            impl.u();
        }
        // When impl.v returns a scope, a yx0 holding the original arguments and changed is
        // registered, so the composer can run this function again by itself.
        BlockListener scope = impl.v();
        if (scope != null) {
            scope.d(new yx0(updateData, progress, isDownloading, errorMessage, onDownloadClick, changed));
        }
    }

    /**
     * Slots: label bits 1-2, onClick 4-5, focusRequester 7-8, background 10-11; defaults bit 8
     * marks background as unspecified.
     */
    public static final void UpdateButton(String label, ValueProvider onClick, gA focusRequester, me background, dk composer, int changed, int defaults) {
        ik impl = (ik) composer;
        impl.Y(814686106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(focusRequester) ? 256 : 128;
        }
        // With the default bit set, the background slot is forced to 0xc00 and not compared,
        // because the body replaces the value with accentBrush anyway.
        int backgroundDefault = defaults & 8;
        me brush;
        if (backgroundDefault != 0) {
            dirty |= 0xc00;
            brush = background;
        } else if ((changed & 0xc00) == 0) {
            brush = background;
            dirty |= impl.f(background) ? 2048 : 1024;
        } else {
            brush = background;
        }
        // Skips when all four slots carry the unchanged bit and bit 0 is clear: 2+16+128+1024 =
        // 1170 under mask 0x493; a defaulted background's 0xc00 includes the 1024 bit, so it
        // passes this check.
        if ((dirty & 0x493) == 1170 && impl.E()) {
            impl.R();
        } else {
            if (backgroundDefault != 0) {
                brush = UpdateScreen.accentBrush;
            }
            oV modifier = lV.a;
            // Full width and height 62; the focus modifier is attached only when a requester is
            // passed.
            oV buttonModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifier, 1.0F), 62)
                    .j(focusRequester != null ? androidx.compose.ui.focus.a.b(modifier, focusRequester) : modifier);
            c30 defaultPadding = Me.a;
            // Button colors start from transparent wi.g and padding is zero on every side; the
            // content lambda receives the brush and the label.
            Le colors = Me.a(wi.g, 0L, impl, 14);
            float zeroPadding = 0;
            c30 contentPadding = new c30(zeroPadding, zeroPadding, zeroPadding, zeroPadding);
            // dirty >> 3 & 0xe moves the onClick slot (16 or 32) into the first argument's slot (2
            // or 4) of uT.c.
            uT.c(onClick, buttonModifier, false, he0.b(16), colors, null, null, contentPadding, null, eD0.s(impl, 346921386, new MenuItemLambda(brush, 2, label)), impl,
                    dirty >> 3 & 0xe | 0x30c00000, 356);
        }
        BlockListener scope = impl.v();
        if (scope != null) {
            // The restart action keeps the caller's changed and defaults; brush holds accentBrush
            // only when the body ran with the default bit set, and after a skip it is the passed
            // background, which the rerun resolves again.
            scope.d = new RenderAction(label, onClick, focusRequester, brush, changed, defaults);
        }
    }
}
