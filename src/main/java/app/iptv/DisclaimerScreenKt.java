/*
 * Shows a scroll-to-accept disclaimer in English or Romanian, in one of two layouts.
 * DisclaimerScreen decides per context whether the device looks like a television. It keeps the
 * language, the accent colour and the accept and close handlers, and passes them to
 * DisclaimerContent (remote-driven, with TvLanguageChip and CompactSectionCard) or to
 * LanguageContent (touch, with LanguageChip and SectionCard). Each layout builds a read percentage
 * from its scroll state and a fully-read flag from that percentage; the flag enables the accept
 * button, and the percentage feeds the progress text and ProgressBar. Every composable folds its
 * parameters into dirty bits that decide whether its body runs, then hands a lambda built from its
 * arguments to the scope from v().
 */
package app.iptv;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Color;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import red.code.bmc.R;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Holds only static members: the two text bundles, the palette and nine composables. Nothing that
 * changes at runtime is stored here; it all lives in values kept inside the composables.
 */
public abstract class DisclaimerScreenKt {
    /**
     * Romanian bundle, chosen only when the language state holds "ro". The constructor is
     * positional: title, subtitle, the section list in display order, then six UI strings, and
     * each slot must carry the same role in disclaimerEn because the layouts read fields, not
     * languages. Each section is an emoji icon, a heading and a body that uses \n for line breaks.
     * The string with %d%% is passed to String.format with one Integer, so 42 renders as "Citit
     * 42%", the doubled %% printing a single percent sign.
     */
    public static final DisclaimerTexts disclaimerRo = new DisclaimerTexts("Înainte să continui", "Citește înainte de a folosi aplicația", Lists.I(new DisclaimerSection[]{new DisclaimerSection("🎦", "Ce face această aplicație", "Aceasta este un player media care redă conținut video și audio de pe servere la distanță.\n\nAplicația nu deține, nu produce și nu distribuie conținut media propriu.\nConținutul redat provine de pe serverele la care te conectezi cu propriile tale credențiale de acces."), new DisclaimerSection("📊", "Date pe care le colectăm", "• Identificator unic de dispozitiv — generat local din hardware, folosit pentru autentificare și suport tehnic.\n• Cod de activare — introdus de tine la prima autentificare, salvat local și trimis serverului nostru pentru activarea accesului.\n• Date de autentificare — adresa serverului, utilizatorul și parola introduse de tine sunt criptate și transmise serverului nostru pentru verificarea și activarea accesului.\n• Evenimente de utilizare — pornire aplicație, autentificare reușită/eșuată, erori tehnice. Folosite exclusiv pentru monitorizare tehnică.\n• Adresă IP — înregistrată automat la orice conexiune la internet.\n\nServiciu terț — Geolocalizare IP:\nAplicația contactează ipapi.co (serviciu extern) pentru a-ți detecta țara și furnizorul de internet (ISP). Această informație este folosită exclusiv pentru optimizarea conexiunii la server. ipapi.co va primi adresa ta IP prin simpla conectare. Nu transmitem nicio altă informație personală către acest serviciu. Politica de confidențialitate ipapi.co: https://ipapi.co/privacy/.\n\nNu colectăm: nume, e-mail, locație GPS, contacte sau alte date personale.\nDatele sunt transmise criptat și nu sunt vândute sau partajate cu alți terți."), new DisclaimerSection("🚫", "Ce NU face această aplicație", "Această aplicație nu descarcă, nu salvează, nu înregistrează, nu convertește și nu exportă niciun conținut media pe dispozitivul tău.\nAceastă aplicație nu suportă screen mirroring, screen casting sau înregistrarea ecranului.\nConținutul este redat exclusiv în timp real și nu este stocat local în niciun mod."), new DisclaimerSection("\u2696\ufe0f", "Responsabilitatea ta", "Ești singurul responsabil de legalitatea conținutului pe care îl accesezi. Verifică dacă ai dreptul legal de a viziona respectivul conținut în țara ta. Această aplicație nu controlează și nu verifică conținutul serverelor la care te conectezi."), new DisclaimerSection("📜", "Confidențialitate", "Prin apăsarea butonului de mai jos confirmi că ai citit și ești de acord cu colectarea datelor descrise mai sus, exclusiv în scopurile menționate.")}), "Înțeleg și sunt de acord", "Închide aplicația", "↓ Derulează textul până jos pentru a activa butonul de acceptare", "Citit %d%%", "✓ Citit complet", "↓ Derulează pentru a continua");
    /**
     * English bundle, used for "en", which is the starting value, and for any value other than
     * "ro". Both bundles have five sections. The loops that render them take whatever count the
     * list has, and the TV separator test compares against the list itself, so adding a section
     * needs only a new entry in each bundle. Keep a specifier in the progress string that accepts
     * an Integer: String.format throws for something like %f, and simply omits the number if the
     * specifier is removed.
     */
    public static final DisclaimerTexts disclaimerEn = new DisclaimerTexts("Before You Continue", "Please read before using the app", Lists.I(new DisclaimerSection[]{new DisclaimerSection("🎦", "What this app does", "This is a media player that streams video and audio content from remote servers.\n\nThis app does not own, produce, or distribute any media content of its own.\nContent is played back from the servers you connect to using your own access credentials."), new DisclaimerSection("📊", "Data we collect", "• Unique device identifier — generated locally from hardware, used for authentication and technical support.\n• Activation code — entered by you at first login, stored locally and sent to our server to activate your access.\n• Authentication details — the server address, username and password you enter are encrypted and transmitted to our server to verify and activate your access.\n• Usage events — app launch, login success/failure, technical errors. Used solely for technical monitoring.\n• IP address — recorded automatically on any internet connection.\n\nThird-party service — IP Geolocation:\nThe app contacts ipapi.co (an external service) to detect your country and internet service provider (ISP). This information is used solely to optimize your server connection. ipapi.co will receive your IP address by virtue of the connection itself. We do not transmit any other personal information to this service. ipapi.co privacy policy: https://ipapi.co/privacy/.\n\nWe do not collect: names, e-mail, GPS location, contacts, or any other personal data.\nData is transmitted encrypted and is never sold or shared with other third parties."), new DisclaimerSection("🚫", "What this app does NOT do", "This app does not download, save, record, convert, or export any media content to your device.\nThis app does not support screen mirroring, screen casting, or screen recording of media streams.\nContent is played back in real time only and is never stored locally."), new DisclaimerSection("\u2696\ufe0f", "Your responsibility", "You are solely responsible for the legality of the content you access. Verify that you have the legal right to watch that content in your country. This app does not control or verify content available on the servers you connect to."), new DisclaimerSection("📜", "Privacy", "By pressing the button below you confirm that you have read and agree to the data collection described above, exclusively for the purposes stated.")}), "I Understand and Agree", "Close App", "↓ Scroll to the bottom to activate the Accept button", "Read %d%%", "✓ Fully read", "↓ Scroll to continue");
    /**
     * Fill of the phone header column in LanguageContent. Colour literals above the int range are
     * given to ColorValues.c as longs; the smaller ones go to ColorValues.b as ints.
     */
    public static final long cardBackground = ColorValues.c(4278849050L);
    /**
     * Colour of the phone footer that holds the accept and close buttons, applied with the same
     * call and rectangle shape that give the header cardBackground.
     */
    public static final long borderColor = ColorValues.c(4278585360L);
    /**
     * Despite its name, used only as a fill: SectionCard paints each card with it, and the TV
     * layout paints both of its panels with it under the local name panelBackground. No title text
     * reads it.
     */
    public static final long titleColor = ColorValues.b(285212671);
    /**
     * Used as a border colour: around each SectionCard, and, as panelBorder, around the left TV
     * panel and around the content panel while that panel lacks focus.
     */
    public static final long dividerColor = ColorValues.b(452984831);
    /**
     * Secondary text colour: subtitles, section bodies, LanguageChip labels that are not selected,
     * and TvLanguageChip labels that are neither selected nor focused.
     */
    public static final long textColor = ColorValues.c(2868903935L);
    /**
     * Faint text colour: the progress label in both layouts and, on TV, the scroll hint and the
     * close label while the close box is not focused.
     */
    public static final long hintColor = ColorValues.b(1442840575);
    // the accent (#147CFC), as ButtonContent reads it
    public static final long accentColor = ColorValues.b(0xFF147CFC);

    /**
     * Top-level composable. It resolves the device type, language, accent and handlers, then calls
     * exactly one layout. onAccepted never reaches a layout directly: it is captured with the
     * context in an ActionLambda, and that becomes the accept handler. In changed, only bits 1 to
     * 3 concern onAccepted; bit 0 lies outside every parameter group.
     */
    public static final void DisclaimerScreen(ValueProvider onAccepted, Composer composer, int changed) {
        Intrinsics.o(onAccepted, "onAccepted");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(472205802);
        int dirty;
        // When the caller left onAccepted's pair (bits 1 and 2) at zero, it is tested here, and a
        // true result sets 4 while a false one sets 2. If the caller already set either bit, those
        // flags are used as given and no test runs.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onAccepted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when onAccepted's bits read 2, bit 0 is clear and E() also
        // agrees. Worked: dirty 2 gives 2 & 3 = 2, so skipping is possible; dirty 4 gives 4 & 3 =
        // 0, and dirty 3 gives 3, so both run the body.
        if ((dirty & 3) == 2 && composerImpl.E()) {
            composerImpl.R();
        } else {
            Context context = (Context) composerImpl.k(CompositionLocals.b);
            composerImpl.X(5004770);
            boolean contextChanged = composerImpl.f(context);
            Object tvModeValue = composerImpl.M();
            EmptyValueMarker empty = ComposerEmpty.a;
            // The device check runs on the first pass and again only when the context test reports
            // a change. The system-service lookup and the two package-manager queries are
            // therefore not repeated each pass, and isTv stays fixed for a given context.
            if (contextChanged || tvModeValue == empty) {
                // TV if the UI mode is television or the device has leanback/television features
                Object systemService = context.getSystemService("uimode");
                // getSystemService can return null, and the instanceof test also rejects any other
                // type, so a missing UiModeManager leaves the decision to the two feature checks.
                // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION; when it matches, ||
                // short-circuits and the package manager is never queried.
                UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
                tvModeValue = uiModeManager != null && uiModeManager.getCurrentModeType() == 4
                        || context.getPackageManager().hasSystemFeature("android.software.leanback")
                        || context.getPackageManager().hasSystemFeature("android.hardware.type.television");
                composerImpl.i0(tvModeValue);
            }
            // The stored value is always a Boolean, because the fresh path and the cached path
            // both store one. The language state sits above this branch, so it survives a switch
            // between layouts; scroll progress and focus state are held inside each layout
            // instead.
            boolean isTv = (Boolean) tvModeValue;
            composerImpl.r(false);
            composerImpl.X(1849434622);
            Object accentValue = composerImpl.M();
            if (accentValue == empty) {
                int palette = PaletteDefaults.p;
                // Kept with no key, so the parse runs once. Color.parseColor on a six-digit hex
                // string returns an opaque ARGB int, here 0xFF147CFC, the same value the
                // accentColor field is built from. ColorValues.b turns it into the long that is
                // passed below as accent, and it is stored inside a ColorHolder so the cached path
                // yields the same long.
                long accentColor = ColorValues.b(Color.parseColor("#147CFC"));
                ColorHolder accentHolder = new ColorHolder(accentColor);
                composerImpl.i0(accentHolder);
                accentValue = accentHolder;
            }
            long accent = ((ColorHolder) accentValue).a;
            // The language state is created with "en" only when its slot is empty, and then kept
            // across passes. Nothing here persists it, so a fresh composition of this screen
            // starts in English again. Apart from the reads in this method, the state object is
            // handed only to the LiveDataSetter that becomes onLanguageSelected.
            Object languageValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            if (languageValue == empty) {
                languageValue = FlowBuilders.s("en", CoreDefaults.i);
                composerImpl.i0(languageValue);
            }
            MutableValue language = (MutableValue) languageValue;
            composerImpl.r(false);
            // texts is picked again on every pass from the current language value: "ro" gives
            // disclaimerRo, while "en" or any other string, including "RO", gives disclaimerEn.
            DisclaimerTexts texts = Intrinsics.g((String) language.getValue(), "ro") ? disclaimerRo : disclaimerEn;
            // The "entry" float targets 1.0 with a spec built from 500. Its current value goes
            // into alphaModifier on the full-size root, so whichever layout follows inherits that
            // one modifier instead of defining its own.
            ValueState entryProgress = FloatAnimations.a(1.0F, AnimationSpecs.c0(500, 0, Easings.a, 2), "entry", composerImpl, 3078, 20);
            UiModifier alphaModifier = ModifierOps.l(androidx.compose.foundation.layout.c.d(ModifierCompanion.a, 1.0F), ((Number) entryProgress.getValue()).floatValue());
            composerImpl.X(5004770);
            Object backgroundValue = composerImpl.M();
            // The background handler is built once from accent, with no key. That works only while
            // accent is itself kept once: if accent ever became a parameter or changing state,
            // this block would need it as a key, or the first colour would remain.
            if (backgroundValue == empty) {
                backgroundValue = new ColorLambda(accent, 0);
                composerImpl.i0(backgroundValue);
            }
            ClickHandler drawBackground = (ClickHandler) backgroundValue;
            composerImpl.r(false);
            UiModifier boxModifier = androidx.compose.ui.draw.a.a(alphaModifier, drawBackground);
            composerImpl.X(733328855);
            // Root box using AlignmentConstants.g, the alignment the TV layout names topStart. Its
            // modifier combines the full size, the entry value and the background handler, and its
            // only child is the layout chosen below.
            LayoutPolicy measurePolicy = BoxComposableKt.c(AlignmentConstants.g, false, composerImpl);
            composerImpl.X(-1323940314);
            int keyHash = composerImpl.P;
            ComposeScopeSnapshot localMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent content = ComposeModifiers.L(boxModifier);
            // These emission steps repeat for every layout node outside DisclaimerContent:
            // m(factory) when O is set and l0() otherwise, then the measure policy through setter
            // e, then the local map through setter d, then the key hash only when O is set or the
            // stored value differs, and finally q with the materialized modifier. A new node
            // should copy the whole sequence in this order.
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.e, measurePolicy);
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.d, localMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), keyHash)) {
                ComposeRuntime.r(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeRuntime.q(0, content, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            composerImpl.X(5004770);
            boolean closeContextChanged = composerImpl.h(context);
            Object closeValue = composerImpl.M();
            // The close handler depends only on the context. It is rebuilt when the context test
            // reports a change and reused otherwise, so the layouts' own tests on onClose normally
            // find the same instance.
            if (closeContextChanged || closeValue == empty) {
                closeValue = new ContextLambda(context, 0);
                composerImpl.i0(closeValue);
            }
            ValueProvider onClose = (ValueProvider) closeValue;
            composerImpl.r(false);
            composerImpl.X(-1633490746);
            // (dirty & 0xe) == 4 holds only when onAccepted's group carries its 4 flag. The |
            // operator, unlike ||, makes the context test run on every pass even when the other
            // side is already true. ActionLambda is rebuilt when either input changed; with
            // onAccepted unchanged, 2 & 0xe = 2, so only a context change rebuilds it.
            boolean acceptChanged = composerImpl.h(context) | (dirty & 0xe) == 4;
            Object acceptValue = composerImpl.M();
            if (acceptChanged || acceptValue == empty) {
                acceptValue = new ActionLambda(context, 0, onAccepted);
                composerImpl.i0(acceptValue);
            }
            ValueProvider onAccept = (ValueProvider) acceptValue;
            composerImpl.r(false);
            // Both branches build the same inputs. They differ only in the group key, the
            // LiveDataSetter variant (4 for TV, 5 for touch) and the layout they call. Each setter
            // is kept with no key, which is enough because the language object it wraps is itself
            // kept once above.
            if (isTv) {
                composerImpl.X(467200100);
                String currentLanguage = (String) language.getValue();
                composerImpl.X(5004770);
                Object selectValue = composerImpl.M();
                if (selectValue == empty) {
                    selectValue = new LiveDataSetter(language, 4);
                    composerImpl.i0(selectValue);
                }
                ClickHandler onLanguageSelected = (ClickHandler) selectValue;
                composerImpl.r(false);
                // 3456 is 384 + 3072: both bits of the accent pair (0x180) and of the
                // onLanguageSelected pair (0xc00) are set. DisclaimerContent therefore runs no
                // test for those two values, which are both kept once here, while texts, language,
                // onAccept and onClose are still tested inside. One result is that
                // onLanguageSelected's bits arrive as 0xc00, never 2048, so the EN and RO click
                // lambdas inside are built once.
                DisclaimerContent(texts, currentLanguage, accent, onLanguageSelected, onAccept, onClose, composerImpl, 3456);
                composerImpl.r(false);
            } else {
                composerImpl.X(467295456);
                String currentLanguage = (String) language.getValue();
                composerImpl.X(5004770);
                Object selectValue = composerImpl.M();
                if (selectValue == empty) {
                    selectValue = new LiveDataSetter(language, 5);
                    composerImpl.i0(selectValue);
                }
                ClickHandler onLanguageSelected = (ClickHandler) selectValue;
                composerImpl.r(false);
                // Same 3456 as in the TV call, for the same reason. In LanguageContent the
                // onLanguageSelected bits likewise read 3072, never 2048, so that layout's chip
                // click lambdas are also created only once.
                LanguageContent(texts, currentLanguage, accent, onLanguageSelected, onAccept, onClose, composerImpl, 3456);
                composerImpl.r(false);
            }
            ComposeRuntime.t(composerImpl, false, true, false, false);
        }
        // The lambda captures the caller's changed value, not dirty, together with onAccepted. It
        // therefore carries the caller's flags rather than the results of the tests made in this
        // call.
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ScreenLambda(onAccepted, changed, 0);
        }
    }

    /**
     * Draws one full-width band of the given height, filled from a two-colour list. With fromTop,
     * the shade comes first and transparent second; otherwise the order is reversed, and the two
     * shades are different constants. Both layouts use it at 48 with fromTop false, and the TV
     * layout also uses it at 28 with fromTop true.
     */
    public static final void FadeDivider(UiModifier modifier, boolean fromTop, int height, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1018722341);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(fromTop) ? 32 : 16;
        }
        // This folds in height's pair (256 or 128), then skips only if (dirty & 0x93) equals 146,
        // which is 2 + 16 + 128: each of the three parameters has its low flag and bit 0 is clear.
        // Callers here pass 432 = 48 + 384, which fills both bits of the fromTop and height pairs.
        // Bits 4 and 7 are then already set, so only modifier is actually tested.
        if ((((changed & 0x180) == 0 ? dirty | (composerImpl.d(height) ? 256 : 128) : dirty) & 0x93) == 146 && composerImpl.E()) {
            composerImpl.R();
        } else {
            UiModifier sized = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifier, 1.0F), height);
            List colors;
            if (fromTop) {
                long shade = ColorValues.b(620756992);
                ColorHolder shadeHolder = new ColorHolder(shade);
                long transparent = ColorHolder.g;
                colors = Lists.I(new ColorHolder[]{shadeHolder, new ColorHolder(transparent)});
            } else {
                long transparent = ColorHolder.g;
                ColorHolder transparentHolder = new ColorHolder(transparent);
                long shade = ColorValues.c(3137339392L);
                colors = Lists.I(new ColorHolder[]{transparentHolder, new ColorHolder(shade)});
            }
            // colors is rebuilt on each pass that reaches this branch; the order of the two
            // entries depends only on fromTop.
            BoxComposableKt.a(androidx.compose.foundation.a.a(sized, CoreDefaults.w(colors, 0.0F, 0.0F, 14), null, 6), composerImpl, 0);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d = new DividerRestart(modifier, fromTop, height, changed);
        }
    }

    /**
     * Touch layout. A header column holds the logo, language chips, title, subtitle, and the
     * progress label and bar; below it come a separator, a scrolling column of SectionCard items
     * under a bottom fade, and a footer with the accept and close buttons. Parameter groups: texts
     * bits 1–3, language 4–6, accent 7–9, onLanguageSelected 10–12, onAccept 13–15, onClose 16–18.
     * Several dirty expressions below shift these groups into a callee's slots.
     */
    public static final void LanguageContent(DisclaimerTexts texts, String language, long accent, ClickHandler onLanguageSelected, ValueProvider onAccept, ValueProvider onClose, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1346159628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(texts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(language) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onLanguageSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onAccept) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(onClose) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low flag of each of the six groups. 74898 = 2 + 16 + 128
        // + 1024 + 8192 + 65536 is the value when every group carries its low flag and bit 0 is
        // clear. A single parameter reporting its 4 flag, such as onAccept with 16384, leaves bit
        // 13 clear and forces the body.
        if ((dirty & 0x12493) == 74898 && composerImpl.E()) {
            composerImpl.R();
        } else {
            // readPercent and fullyRead are kept without keys, so they stay bound to the
            // scrollState captured on the first pass. fullyRead is built from readPercent rather
            // than from the scroll state, so the button, badge and bar all derive from one number.
            ScrollTracker scrollState = FlowBuilders.u(composerImpl);
            composerImpl.X(1849434622);
            Object percentValue = composerImpl.M();
            EmptyValueMarker empty = ComposerEmpty.a;
            if (percentValue == empty) {
                percentValue = FlowBuilders.k(new StateInitLambda(scrollState, 1));
                composerImpl.i0(percentValue);
            }
            ValueState readPercent = (ValueState) percentValue;
            Object fullyReadValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            if (fullyReadValue == empty) {
                fullyReadValue = FlowBuilders.k(new DerivedStateInitLambda(readPercent, 1));
                composerImpl.i0(fullyReadValue);
            }
            ValueState fullyRead = (ValueState) fullyReadValue;
            composerImpl.r(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            UiModifier rootModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
            composerImpl.X(-483455358);
            ArrangementSpec topArrangement = ArrangementsKt.c;
            HorizontalAlignment start = AlignmentConstants.r;
            LayoutPolicy rootPolicy = BoxMeasurePolicyKt.a(topArrangement, start, composerImpl);
            composerImpl.X(-1323940314);
            int rootKeyHash = composerImpl.P;
            ComposeScopeSnapshot rootLocalMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent rootContent = ComposeModifiers.L(rootModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeSetters.e;
            ComposerUpdate.n(composerImpl, setMeasurePolicy, rootPolicy);
            NodeUpdate setLocalMap = ComposeNodeSetters.d;
            ComposerUpdate.n(composerImpl, setLocalMap, rootLocalMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), rootKeyHash)) {
                ComposeRuntime.r(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, rootContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            // Header column: full width, cardBackground fill, padding 16 on three sides and 12
            // (bottomPadding) on the fourth, with 10 between rows. spacing (10) and bottomPadding
            // (12) are reused further down for the sections column, the footer and the accept
            // button shape, so changing them moves those too.
            UiModifier headerWidth = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            ContentAlignment rectangle = ComposeModifiers.m;
            UiModifier headerBackground = androidx.compose.foundation.a.b(headerWidth, cardBackground, rectangle);
            float outerPadding = 16;
            float bottomPadding = 12;
            UiModifier headerModifier = androidx.compose.foundation.layout.a.m(headerBackground, outerPadding, outerPadding, outerPadding, bottomPadding);
            float spacing = 10;
            SpacedArrangement headerSpacing = new SpacedArrangement(spacing);
            composerImpl.X(-483455358);
            LayoutPolicy headerPolicy = BoxMeasurePolicyKt.a(headerSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int headerKeyHash = composerImpl.P;
            ComposeScopeSnapshot headerLocalMap = composerImpl.n();
            MaterializedContent headerContent = ComposeModifiers.L(headerModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, headerPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), headerKeyHash)) {
                ComposeRuntime.r(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, headerContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            // Top row: the spaceBetween arrangement puts the 28-tall logo at one end and the chip
            // row at the other, with both aligned by AlignmentConstants.q.
            UiModifier topRowModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            ArrangementSpec spaceBetween = ArrangementsKt.f;
            HorizontalAlignmentKey centerVertically = AlignmentConstants.q;
            composerImpl.X(693286680);
            LayoutPolicy topRowPolicy = RowMeasurePolicyKt.a(spaceBetween, centerVertically, composerImpl);
            composerImpl.X(-1323940314);
            int topRowKeyHash = composerImpl.P;
            ComposeScopeSnapshot topRowLocalMap = composerImpl.n();
            MaterializedContent topRowContent = ComposeModifiers.L(topRowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, topRowPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, topRowLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), topRowKeyHash)) {
                ComposeRuntime.r(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, topRowContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            int palette = PaletteDefaults.p;
            ImagePainter logo = ComposerUpdate.m(R.drawable.logo, composerImpl);
            ScaleMode fit = AlignmentConstants.z;
            FlowOperators.c(logo, null, androidx.compose.foundation.layout.c.h(modifierCompanion, 28), null, fit, 0.0F, null, composerImpl, 25008, 104);
            SpacedArrangement chipSpacing = new SpacedArrangement(6);
            composerImpl.X(693286680);
            LayoutPolicy chipRowPolicy = RowMeasurePolicyKt.a(chipSpacing, centerVertically, composerImpl);
            composerImpl.X(-1323940314);
            int chipRowKeyHash = composerImpl.P;
            ComposeScopeSnapshot chipRowLocalMap = composerImpl.n();
            MaterializedContent chipRowContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, chipRowPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, chipRowLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), chipRowKeyHash)) {
                ComposeRuntime.r(chipRowKeyHash, composerImpl, chipRowKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, chipRowContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            // handlerBits takes onLanguageSelected's three bits (mask 0x1c00). The EN lambda is
            // rebuilt only when those bits equal 2048, the 4 flag of that group; from
            // DisclaimerScreen they read 3072, so the lambda is built once. On this layout the EN
            // chip gets ClickLambda variant 2 and RO gets 3; the TV layout uses 0 and 1.
            boolean englishSelected = Intrinsics.g(language, "en");
            composerImpl.X(5004770);
            int handlerBits = dirty & 0x1c00;
            int englishChanged = handlerBits == 2048 ? 1 : 0;
            Object englishValue = composerImpl.M();
            if (englishChanged != 0 || englishValue == empty) {
                englishValue = new ClickLambda(2, onLanguageSelected);
                composerImpl.i0(englishValue);
            }
            ValueProvider selectEnglish = (ValueProvider) englishValue;
            composerImpl.r(false);
            // chipChanged keeps accent's group (0x380) in place, because accent is LanguageChip's
            // third parameter too. It also sets 6 in label's pair, so LanguageChip does not test
            // the literal label. selected and onClick stay zero and are tested inside. The RO chip
            // reuses the same value.
            int chipChanged = dirty & 0x380 | 6;
            LanguageChip("🇬🇧 EN", englishSelected, accent, selectEnglish, composerImpl, chipChanged);
            boolean romanianSelected = Intrinsics.g(language, "ro");
            composerImpl.X(5004770);
            int romanianChanged = handlerBits == 2048 ? 1 : 0;
            Object romanianValue = composerImpl.M();
            if (romanianChanged != 0 || romanianValue == empty) {
                romanianValue = new ClickLambda(3, onLanguageSelected);
                composerImpl.i0(romanianValue);
            }
            ValueProvider selectRomanian = (ValueProvider) romanianValue;
            composerImpl.r(false);
            LanguageChip("🇷🇴 RO", romanianSelected, accent, selectRomanian, composerImpl, chipChanged);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            // Title at 22 with TextWeight.l in the colour held by white, the same value the
            // section titles use; the subtitle below is 13 in textColor.
            String title = texts.title;
            long titleSize = TextUnits.u(22);
            TextWeight bold = TextWeight.l;
            long white = ColorHolder.c;
            TextComposables.a(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0,
                    131026);
            String subtitle = texts.subtitle;
            long subtitleSize = TextUnits.u(13);
            TextComposables.a(subtitle, null, DisclaimerScreenKt.textColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0,
                    131058);
            float smallSpacing = 4;
            SpacedArrangement progressSpacing = new SpacedArrangement(smallSpacing);
            composerImpl.X(-483455358);
            LayoutPolicy progressPolicy = BoxMeasurePolicyKt.a(progressSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int progressKeyHash = composerImpl.P;
            ComposeScopeSnapshot progressLocalMap = composerImpl.n();
            MaterializedContent progressContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, progressPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, progressLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), progressKeyHash)) {
                ComposeRuntime.r(progressKeyHash, composerImpl, progressKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, progressContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            UiModifier progressRowModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            composerImpl.X(693286680);
            LayoutPolicy progressRowPolicy = RowMeasurePolicyKt.a(spaceBetween, AlignmentConstants.p, composerImpl);
            composerImpl.X(-1323940314);
            int progressRowKeyHash = composerImpl.P;
            ComposeScopeSnapshot progressRowLocalMap = composerImpl.n();
            MaterializedContent progressRowContent = ComposeModifiers.L(progressRowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, progressRowPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, progressRowLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), progressRowKeyHash)) {
                ComposeRuntime.r(progressRowKeyHash, composerImpl, progressRowKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, progressRowContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            // The integer from readPercent fills the single %d, and %% prints one percent sign.
            // Example: readPercent 42 with "Read %d%%" gives "Read 42%". Arrays.copyOf only copies
            // the one-element array and does not change the result.
            String progressText = String.format(texts.progressLabel,
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) readPercent.getValue()).intValue())}, 1));
            long progressSize = TextUnits.u(10);
            TextComposables.a(progressText, null, hintColor, progressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0,
                    131058);
            // The completion content's visibility follows fullyRead, and the content is built
            // through ReadCompleteContent variant 0; the TV layout passes 1. Because the row uses
            // spaceBetween, it sits at the opposite end from the progress text.
            androidx.compose.animation.a.c((Boolean) fullyRead.getValue(), null, null, null, null,
                    ComposeSupport.s(composerImpl, -917088342, new ReadCompleteContent(texts, accent, 0)), composerImpl, 1572870);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            // The whole-number percentage is turned into a fraction before animating: 37 / 100.0F
            // = 0.37. The float divisor matters, since integer division would give 0 for every
            // value below 100. The "p" animation uses a spec built from 200; the TV layout passes
            // its fraction straight through instead.
            float animatedFraction = ((Number) FloatAnimations.a(((Number) readPercent.getValue()).intValue() / 100.0F, AnimationSpecs.c0(200, 0, null, 6), "p",
                    composerImpl, 3120, 20).getValue()).floatValue();
            // accent's group sits at bits 7–9 here and at bits 4–6 in ProgressBar and SectionCard,
            // where accent is the second parameter. Shifting right by 3 and masking with 0x70
            // moves it across. Example: 256 >> 3 = 32, the 4 flag of the second slot; from
            // DisclaimerScreen the pair is 384, which gives 48, so the callee does not test
            // accent.
            int accentChanged = dirty >> 3 & 0x70;
            ProgressBar(animatedFraction, accent, composerImpl, accentChanged);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            // Thin separator between the header and the scrolling body, drawn from a 0.07 variant
            // of the value held in white.
            TypographySet.f(null, 1, ColorHolder.c(white, 0.07F), composerImpl, 432, 1);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            UiModifier bodyModifier = ComposeRuntime.C(modifierCompanion);
            composerImpl.X(733328855);
            LayoutPolicy bodyPolicy = BoxComposableKt.c(AlignmentConstants.g, false, composerImpl);
            composerImpl.X(-1323940314);
            int bodyKeyHash = composerImpl.P;
            ComposeScopeSnapshot bodyLocalMap = composerImpl.n();
            MaterializedContent bodyContent = ComposeModifiers.L(bodyModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, bodyPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, bodyLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), bodyKeyHash)) {
                ComposeRuntime.r(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, bodyContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The sections column fills the box and scrolls with scrollState, the same state
            // readPercent is built from. It is padded 14 and 12 (bottomPadding), with cards 10
            // apart.
            UiModifier sectionsModifier = androidx.compose.foundation.layout.a.k(FlowBuilders.D(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), scrollState),
                    14, bottomPadding);
            SpacedArrangement sectionsSpacing = new SpacedArrangement(spacing);
            composerImpl.X(-483455358);
            LayoutPolicy sectionsPolicy = BoxMeasurePolicyKt.a(sectionsSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int sectionsKeyHash = composerImpl.P;
            ComposeScopeSnapshot sectionsLocalMap = composerImpl.n();
            MaterializedContent sectionsContent = ComposeModifiers.L(sectionsModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, sectionsPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, sectionsLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), sectionsKeyHash)) {
                ComposeRuntime.r(sectionsKeyHash, composerImpl, sectionsKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, sectionsContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            composerImpl.X(-1682020037);
            // One SectionCard per section, in list order, with accentChanged passed on so each
            // card sees accent's flags in its own slot. No separators are drawn here; the cards'
            // spacing and borders divide them.
            Iterator iterator = texts.sections.iterator();
            while (iterator.hasNext()) {
                SectionCard((DisclaimerSection) iterator.next(), accent, composerImpl, accentChanged);
            }
            composerImpl.r(false);
            // Leaves 96 of empty space after the last card. That is twice the height of the
            // 48-tall fade placed after this column in the same box, so the end of the last card
            // can be scrolled out from under the shaded band.
            Spacers.c(composerImpl, androidx.compose.foundation.layout.c.h(modifierCompanion, 96));
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(false);
            composerImpl.r(false);
            FadeDivider(boxScope.a(modifierCompanion, AlignmentConstants.n), false, 48, composerImpl, 432);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            // Footer column: full width, borderColor fill, padding 16 and 10, with its children
            // centred and 4 apart.
            UiModifier footerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(modifierCompanion,
                    1.0F), DisclaimerScreenKt.borderColor, rectangle), outerPadding, spacing);
            ArrangementSpec footerTop = ArrangementsKt.a;
            SpacedArrangement footerSpacing = new SpacedArrangement(smallSpacing);
            HorizontalAlignment centerHorizontally = AlignmentConstants.s;
            composerImpl.X(-483455358);
            LayoutPolicy footerPolicy = BoxMeasurePolicyKt.a(footerSpacing, centerHorizontally, composerImpl);
            composerImpl.X(-1323940314);
            int footerKeyHash = composerImpl.P;
            ComposeScopeSnapshot footerLocalMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator footerFactory = ComposeNodeSetters.b;
            MaterializedContent footerContent = ComposeModifiers.L(footerModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(footerFactory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.e, footerPolicy);
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.d, footerLocalMap);
            NodeUpdate footerSetKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), footerKeyHash)) {
                ComposeRuntime.r(footerKeyHash, composerImpl, footerKeyHash, footerSetKeyHash);
            }
            ComposeRuntime.q(0, footerContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            // The accept button's alpha target is 1.0 once fullyRead is true and 0.45 before that,
            // reached through a spec built from 400 under the label "ba". The enabled flag
            // switches at once, so the button can be pressed before its alpha reaches 1.0.
            ValueState buttonAlpha = FloatAnimations.a(((Boolean) fullyRead.getValue()).booleanValue() ? 1.0F : 0.45F, AnimationSpecs.c0(400, 0, null, 6), "ba", composerImpl,
                    3120, 20);
            boolean enabled = (Boolean) fullyRead.getValue();
            UiModifier acceptModifier = ModifierOps.l(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F), 48),
                    ((Number) buttonAlpha.getValue()).floatValue());
            ButtonStyleMarker buttonDefaults = ButtonStyles.a;
            ButtonColorSet buttonColors = ButtonStyles.a(accent, ColorHolder.c(accent, 0.3F), composerImpl, 10);
            // dirty >> 12 & 0xe moves onAccept's group (bits 13–15) into bits 1–3, the
            // first-argument slot of TypographySet.c, where onAccept is passed first. Example: an
            // unchanged onAccept has 8192 in its group, and 8192 >> 12 = 2. The button colours are
            // accent and its 0.3 variant, and the content lambda also receives fullyRead.
            TypographySet.c(onAccept, acceptModifier, enabled, PaddingFactory.b(spacing), buttonColors, null, null, null, null,
                    ComposeSupport.s(composerImpl, -706993889, new MenuItemLambda(texts, 0, fullyRead)), composerImpl, dirty >> 12 & 0xe | 0x30000000, 480);
            // Same shift for onClose: bits 16–18 >> 15 land in bits 1–3, so 65536 >> 15 = 2. The
            // close control is 34 tall, and its label comes from ButtonContent variant 0; the TV
            // accept button uses variant 1.
            TypographySet.h(onClose, androidx.compose.foundation.layout.c.h(modifierCompanion, 34), false, null, null, null, null, null, null,
                    ComposeSupport.s(composerImpl, 1870391340, new ButtonContent(texts, 0)), composerImpl, dirty >> 15 & 0xe | 0x30000030);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            ComposeRuntime.t(composerImpl, false, true, false, false);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            // ContentRestartLambda variant 0 belongs to this layout and variant 1 to
            // DisclaimerContent. Both capture the caller's changed value rather than dirty.
            scope.d = new ContentRestartLambda(texts, language, accent, onLanguageSelected, onAccept, onClose, changed, 0);
        }
    }

    /**
     * A pill with corner 6. Its fill is the 0.2 variant of accent when selected, otherwise a 0.07
     * variant of ColorHolder.c, and its 1-wide border uses the 0.75 or 0.15 variant in the same
     * way; padding is 12 by 5. onClick goes into the modifier chain, and nothing here checks
     * selected before calling it.
     */
    public static final void LanguageChip(String label, boolean selected, long accent, ValueProvider onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(2017063185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low flag of the four groups, and 1170 = 2 + 16 + 128 + 1024.
        // From LanguageContent the label pair arrives as 6, so bit 1 is set for it without a test.
        if ((dirty & 0x493) == 1170 && composerImpl.E()) {
            composerImpl.R();
        } else {
            BoxAlignment center = AlignmentConstants.k;
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            float corner = 6;
            UiModifier chipModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(FlowOperators.h(androidx.compose.foundation.a.b(ModifierOps.u(modifierCompanion,
                    PaddingFactory.b(corner)), selected ? ColorHolder.c(accent, 0.2F) : ColorHolder.c(ColorHolder.c, 0.07F), ComposeModifiers.m), 1, selected ? ColorHolder.c(accent, 0.75F) : ColorHolder.c(ColorHolder.c, 0.15F),
                    PaddingFactory.b(corner)), false, onClick, 7), 12, 5);
            composerImpl.X(733328855);
            LayoutPolicy measurePolicy = BoxComposableKt.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int keyHash = composerImpl.P;
            ComposeScopeSnapshot localMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent content = ComposeModifiers.L(chipModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.e, measurePolicy);
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.d, localMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), keyHash)) {
                ComposeRuntime.r(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeRuntime.q(0, content, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            long labelSize = TextUnits.u(11);
            TextWeight weight = selected ? TextWeight.l : TextWeight.i;
            // Selected chips draw the label in ColorHolder.c with TextWeight.l; others use
            // textColor with TextWeight.i. dirty & 0xe hands label's own flags to the text call,
            // where label is also the first argument.
            TextComposables.a(label, null, selected ? ColorHolder.c : textColor, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty & 0xe | 0xc00, 0, 131026);
            ComposeRuntime.t(composerImpl, false, true, false, false);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d = new LanguageChipRestart(label, selected, accent, onClick, changed);
        }
    }

    /**
     * Card for the touch layout: full width, corner 12, titleColor fill, a 1-wide dividerColor
     * border and padding 14. Inside, a header row holds a 30-square icon box (0.14 accent fill,
     * 0.22 border, emoji at 13) and the title at 14 with TextWeight.k. The header sits 8 above the
     * body, which is 13 with line height 20.
     */
    public static final void SectionCard(DisclaimerSection section, long accent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1334701069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(section) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same scheme with two parameters: 0x13 keeps bit 0 and the low flags of section and
        // accent, and 18 = 2 + 16. From LanguageContent the accent slot may already hold 48, which
        // sets bit 4 without a test.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.e(accent) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.E()) {
            composerImpl.R();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            UiModifier cardWidth = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            float cardCorner = 12;
            UiModifier cardClip = ModifierOps.u(cardWidth, PaddingFactory.b(cardCorner));
            ContentAlignment rectangle = ComposeModifiers.m;
            UiModifier cardFill = androidx.compose.foundation.a.b(cardClip, DisclaimerScreenKt.titleColor, rectangle);
            float borderWidth = 1;
            PaddingHolder cardShape = PaddingFactory.b(cardCorner);
            UiModifier cardModifier = androidx.compose.foundation.layout.a.j(FlowOperators.h(cardFill, borderWidth, DisclaimerScreenKt.dividerColor, cardShape), 14);
            ArrangementSpec topArrangement = ArrangementsKt.a;
            float iconCorner = 8;
            // iconCorner (8) is both the icon box's corner radius and the spacing between the
            // header row and the body, so changing it changes both.
            SpacedArrangement cardSpacing = new SpacedArrangement(iconCorner);
            composerImpl.X(-483455358);
            LayoutPolicy cardPolicy = BoxMeasurePolicyKt.a(cardSpacing, AlignmentConstants.r, composerImpl);
            composerImpl.X(-1323940314);
            int cardKeyHash = composerImpl.P;
            ComposeScopeSnapshot cardLocalMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent cardContent = ComposeModifiers.L(cardModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeSetters.e;
            ComposerUpdate.n(composerImpl, setMeasurePolicy, cardPolicy);
            NodeUpdate setLocalMap = ComposeNodeSetters.d;
            ComposerUpdate.n(composerImpl, setLocalMap, cardLocalMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), cardKeyHash)) {
                ComposeRuntime.r(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, cardContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            HorizontalAlignmentKey centerVertically = AlignmentConstants.q;
            SpacedArrangement headerSpacing = new SpacedArrangement(10);
            composerImpl.X(693286680);
            LayoutPolicy headerPolicy = RowMeasurePolicyKt.a(headerSpacing, centerVertically, composerImpl);
            composerImpl.X(-1323940314);
            int headerKeyHash = composerImpl.P;
            ComposeScopeSnapshot headerLocalMap = composerImpl.n();
            MaterializedContent headerContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, headerPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), headerKeyHash)) {
                ComposeRuntime.r(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, headerContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            UiModifier iconModifier = FlowOperators.h(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.k(modifierCompanion, 30), ColorHolder.c(accent, 0.14F),
                    PaddingFactory.b(iconCorner)), borderWidth, ColorHolder.c(accent, 0.22F), PaddingFactory.b(iconCorner));
            BoxAlignment center = AlignmentConstants.k;
            composerImpl.X(733328855);
            LayoutPolicy iconPolicy = BoxComposableKt.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int iconKeyHash = composerImpl.P;
            ComposeScopeSnapshot iconLocalMap = composerImpl.n();
            MaterializedContent iconContent = ComposeModifiers.L(iconModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, iconPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, iconLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), iconKeyHash)) {
                ComposeRuntime.r(iconKeyHash, composerImpl, iconKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, iconContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            TextComposables.a(section.icon, null, 0L, TextUnits.u(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131062);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            long titleSize = TextUnits.u(14);
            TextWeight semiBold = TextWeight.k;
            long white = ColorHolder.c;
            TextComposables.a(section.title, null, white, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0,
                    131026);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            long bodySize = TextUnits.u(13);
            long bodyLineHeight = TextUnits.u(20);
            TextComposables.a(section.body, null, textColor, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composerImpl, 3456, 6,
                    130034);
            ComposeRuntime.t(composerImpl, false, true, false, false);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeAction(section, accent, changed, 1);
        }
    }

    /**
     * A 2-tall, full-width track clipped to radius 1 and filled with a 0.1 variant of
     * ColorHolder.c, holding a second box in accent. fraction goes to the same sizing call that
     * gives the track 1.0F for its width, so 0.37 gives an accent bar over 37 percent of the
     * track, and 0 gives none.
     */
    public static final void ProgressBar(float fraction, long accent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1786425583);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(fraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both callers pass only accent's group, so fraction's pair is always zero on entry and is
        // tested here with c(fraction). The skip needs (dirty & 0x13) == 18: 2 for fraction, 16
        // for accent, and bit 0 clear.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.e(accent) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.E()) {
            composerImpl.R();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            UiModifier track = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F), 2);
            float radius = 1;
            UiModifier trackClip = ModifierOps.u(track, PaddingFactory.b(radius));
            long trackColor = ColorHolder.c(ColorHolder.c, 0.1F);
            ContentAlignment rectangle = ComposeModifiers.m;
            UiModifier trackModifier = androidx.compose.foundation.a.b(trackClip, trackColor, rectangle);
            composerImpl.X(733328855);
            LayoutPolicy measurePolicy = BoxComposableKt.c(AlignmentConstants.g, false, composerImpl);
            composerImpl.X(-1323940314);
            int keyHash = composerImpl.P;
            ComposeScopeSnapshot localMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent content = ComposeModifiers.L(trackModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.e, measurePolicy);
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.d, localMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), keyHash)) {
                ComposeRuntime.r(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeRuntime.q(0, content, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            BoxComposableKt.a(androidx.compose.foundation.a.b(ModifierOps.u(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.b(modifierCompanion,
                    1.0F), fraction), PaddingFactory.b(radius)), accent, rectangle), composerImpl, 0);
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(false);
            composerImpl.r(false);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ComposableInvoker(fraction, accent, changed);
        }
    }

    /**
     * TV layout driven by focus and remote keys. One row holds a fixed-width left panel (logo,
     * title, EN/RO chips, subtitle, progress, accept and close) and a content panel with the
     * sections, two fades and a scrollbar. Five focus handles link the parts: the chips' move-down
     * lambdas receive contentFocus, the content's key handler receives englishFocus and
     * acceptFocus, accept's handler receives contentFocus and closeFocus, and close's handler
     * receives acceptFocus.
     */
    public static final void DisclaimerContent(DisclaimerTexts texts, String language, long accent, ClickHandler onLanguageSelected, ValueProvider onAccept, ValueProvider onClose, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(339505964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(texts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(language) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onLanguageSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onAccept) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(onClose) ? 131072 : 65536;
        }
        // Same six-group check as LanguageContent, 74898 against mask 0x12493. From
        // DisclaimerScreen, the accent and onLanguageSelected pairs arrive already filled.
        if ((dirty & 0x12493) == 74898 && composerImpl.E()) {
            composerImpl.R();
        } else {
            ScrollTracker scrollState = FlowBuilders.u(composerImpl);
            // The coroutine scope is created only when its slot is empty and is kept in a
            // ScopeHolder. It is passed only to the content panel's key handler, whose rebuild
            // test includes it.
            composerImpl.X(773894976);
            composerImpl.X(-492369756);
            Object scopeValue = composerImpl.M();
            EmptyValueMarker empty = ComposerEmpty.a;
            if (scopeValue == empty) {
                ScopeRef createdScope = ComposeSupport.w(composerImpl);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composerImpl.i0(scopeHolder);
                scopeValue = scopeHolder;
            }
            composerImpl.r(false);
            ScopeRef coroutineScope = ((ScopeHolder) scopeValue).f;
            // Each handle is produced by ComposerHelpers.B only when its slot is empty. The
            // lambdas below that capture handles are themselves kept without keys, so they depend
            // on these handles staying the same objects across passes.
            Object englishFocusValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            FocusHandle englishFocus = (FocusHandle) (englishFocusValue == empty ? ComposerHelpers.B(composerImpl) : englishFocusValue);
            Object romanianFocusValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            FocusHandle romanianFocus = (FocusHandle) (romanianFocusValue == empty ? ComposerHelpers.B(composerImpl) : romanianFocusValue);
            Object contentFocusValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            FocusHandle contentFocus = (FocusHandle) (contentFocusValue == empty ? ComposerHelpers.B(composerImpl) : contentFocusValue);
            Object acceptFocusValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            FocusHandle acceptFocus = (FocusHandle) (acceptFocusValue == empty ? ComposerHelpers.B(composerImpl) : acceptFocusValue);
            Object closeFocusValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            FocusHandle closeFocus = (FocusHandle) (closeFocusValue == empty ? ComposerHelpers.B(composerImpl) : closeFocusValue);
            // Three focus flags start false. They are written only by LiveDataSetter variants 0, 1
            // and 2, passed as focus-change callbacks, and they switch the borders and fills of
            // the content panel, the accept button and the close box.
            Object contentFocusedValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            CoreDefaults policy = CoreDefaults.i;
            if (contentFocusedValue == empty) {
                contentFocusedValue = FlowBuilders.s(Boolean.FALSE, policy);
                composerImpl.i0(contentFocusedValue);
            }
            MutableValue contentFocused = (MutableValue) contentFocusedValue;
            Object closeFocusedValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            if (closeFocusedValue == empty) {
                closeFocusedValue = FlowBuilders.s(Boolean.FALSE, policy);
                composerImpl.i0(closeFocusedValue);
            }
            MutableValue closeFocused = (MutableValue) closeFocusedValue;
            Object acceptFocusedValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            if (acceptFocusedValue == empty) {
                acceptFocusedValue = FlowBuilders.s(Boolean.FALSE, policy);
                composerImpl.i0(acceptFocusedValue);
            }
            MutableValue acceptFocused = (MutableValue) acceptFocusedValue;
            // Same percentage and fully-read pair as in the touch layout, but using variant 0 of
            // each init lambda. Both are kept without a key, so they stay tied to the first
            // scrollState.
            Object percentValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            if (percentValue == empty) {
                percentValue = FlowBuilders.k(new StateInitLambda(scrollState, 0));
                composerImpl.i0(percentValue);
            }
            ValueState readPercent = (ValueState) percentValue;
            Object fullyReadValue = ComposerHelpers.D(composerImpl, false, 1849434622);
            if (fullyReadValue == empty) {
                fullyReadValue = FlowBuilders.k(new DerivedStateInitLambda(readPercent, 0));
                composerImpl.i0(fullyReadValue);
            }
            ValueState fullyRead = (ValueState) fullyReadValue;
            composerImpl.r(false);
            Unit unit = UnitValue.a;
            composerImpl.X(5004770);
            Object effectValue = composerImpl.M();
            if (effectValue == empty) {
                effectValue = new InitialFocusEffect(englishFocus, null);
                composerImpl.i0(effectValue);
            }
            // The effect is built once around englishFocus and is run with the constant Unit as
            // its key, a key that never changes between passes.
            SuspendBlock focusEffect = (SuspendBlock) effectValue;
            composerImpl.r(false);
            // Moves the initial focus onto the English chip
            ComposeSupport.g(composerImpl, focusEffect, unit);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            UiModifier rootSize = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
            float logoSize = 40;
            float gap = 24;
            // logoSize (40) serves as the row's first padding value and as the logo height. gap
            // (24) serves as the second padding value, the space between the panels and the
            // sections column padding. Editing either variable moves all of these.
            UiModifier rootModifier = androidx.compose.foundation.layout.a.k(rootSize, logoSize, gap);
            ArrangementSpec topArrangement = ArrangementsKt.a;
            SpacedArrangement rootSpacing = new SpacedArrangement(gap);
            composerImpl.X(693286680);
            HorizontalAlignmentKey top = AlignmentConstants.p;
            LayoutPolicy rootPolicy = RowMeasurePolicyKt.a(rootSpacing, top, composerImpl);
            composerImpl.X(-1323940314);
            int rootKeyHash = composerImpl.P;
            ComposeScopeSnapshot rootLocalMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator rootFactory = ComposeNodeSetters.b;
            MaterializedContent rootContent = ComposeModifiers.L(rootModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(rootFactory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.e, rootPolicy);
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.d, rootLocalMap);
            NodeUpdate rootSetKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), rootKeyHash)) {
                ComposeRuntime.r(rootKeyHash, composerImpl, rootKeyHash, rootSetKeyHash);
            }
            ComposeRuntime.q(0, rootContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            // Left panel: sized 240, clipped to corner 16, filled with panelBackground, with a
            // 1-wide panelBorder and padding 20. panelPadding (20) also sets the gap between the
            // TV sections.
            UiModifier panelSize = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.n(modifierCompanion, 240));
            float panelCorner = 16;
            UiModifier panelClip = ModifierOps.u(panelSize, PaddingFactory.b(panelCorner));
            long panelBackground = DisclaimerScreenKt.titleColor;
            UiModifier panelFill = androidx.compose.foundation.a.c(panelClip, panelBackground);
            float borderWidth = 1;
            PaddingHolder panelShape = PaddingFactory.b(panelCorner);
            long panelBorder = DisclaimerScreenKt.dividerColor;
            UiModifier panelBordered = FlowOperators.h(panelFill, borderWidth, panelBorder, panelShape);
            float panelPadding = 20;
            UiModifier panelModifier = androidx.compose.foundation.layout.a.j(panelBordered, panelPadding);
            ArrangementSpec panelArrangement = ArrangementsKt.b();
            composerImpl.X(-483455358);
            HorizontalAlignment start = AlignmentConstants.r;
            LayoutPolicy panelPolicy = BoxMeasurePolicyKt.a(panelArrangement, start, composerImpl);
            composerImpl.X(-1323940314);
            int panelKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot panelLocalMap = composerImpl.A();
            NodeCreator panelFactory = ComposeNodeSetters.a();
            MaterializedContent panelContent = ComposeModifiers.L(panelModifier);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(panelFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate panelSetKeyHash = LayoutHelpers.p(composerImpl, panelPolicy, composerImpl, panelLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), panelKeyHash)) {
                ComposeRuntime.r(panelKeyHash, composerImpl, panelKeyHash, panelSetKeyHash);
            }
            ComposeRuntime.q(0, panelContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            // Brand column with 12 between its rows, plus an 8-tall spacer (smallGap) under the
            // 40-tall logo. smallGap also separates the chips, spaces the button column, rounds
            // the close box and pads the scrollbar.
            SpacedArrangement brandSpacing = ArrangementsKt.i(12);
            composerImpl.X(-483455358);
            LayoutPolicy brandPolicy = BoxMeasurePolicyKt.a(brandSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int brandKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot brandLocalMap = composerImpl.A();
            NodeCreator brandFactory = ComposeNodeSetters.a();
            MaterializedContent brandContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(brandFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate brandSetKeyHash = LayoutHelpers.p(composerImpl, brandPolicy, composerImpl, brandLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), brandKeyHash)) {
                ComposeRuntime.r(brandKeyHash, composerImpl, brandKeyHash, brandSetKeyHash);
            }
            ComposeRuntime.q(0, brandContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            int palette = PaletteDefaults.p;
            ImagePainter logo = ComposerUpdate.m(R.drawable.logo, composerImpl);
            ScaleMode fit = AlignmentConstants.z;
            FlowOperators.c(logo, null, androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.h(modifierCompanion, logoSize)), null,
                    fit, 0.0F, null, composerImpl, 25008, 104);
            float smallGap = 8;
            Spacers.c(composerImpl, androidx.compose.foundation.layout.c.h(modifierCompanion, smallGap));
            String title = texts.title;
            long titleSize = TextUnits.u(17);
            TextWeight semiBold = TextWeight.g;
            TextWeight titleWeight = ComposeSupport.D();
            int colorMarker = ColorHolder.i;
            long primaryText = ComposeModifiers.B();
            // Title at 17, with the weight from ComposeSupport.D() and the colour from
            // ComposeModifiers.B(). The accept focus border, the close label when focused and the
            // separators use the same ComposeModifiers.B() colour.
            TextComposables.a(title, androidx.compose.foundation.layout.c.g(modifierCompanion), primaryText, titleSize, null, titleWeight, null, 0L, null, TextAligns.a(), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 200112, 0, 130512);
            UiModifier chipRowModifier = androidx.compose.foundation.layout.c.g(modifierCompanion);
            ArrangementSpec chipRowArrangement = ArrangementsKt.a();
            HorizontalAlignmentKey centerVertically = AlignmentConstants.q;
            composerImpl.X(693286680);
            LayoutPolicy chipRowPolicy = RowMeasurePolicyKt.a(chipRowArrangement, centerVertically, composerImpl);
            composerImpl.X(-1323940314);
            int chipRowKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot chipRowLocalMap = composerImpl.A();
            NodeCreator chipRowFactory = ComposeNodeSetters.a();
            MaterializedContent chipRowContent = ComposeModifiers.L(chipRowModifier);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(chipRowFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate chipRowSetKeyHash = LayoutHelpers.p(composerImpl, chipRowPolicy, composerImpl, chipRowLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), chipRowKeyHash)) {
                ComposeRuntime.r(chipRowKeyHash, composerImpl, chipRowKeyHash, chipRowSetKeyHash);
            }
            ComposeRuntime.q(0, chipRowContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            boolean englishSelected = Intrinsics.g(language, "en");
            composerImpl.X(5004770);
            // Same handlerBits rule as in the touch layout: the EN lambda (ClickLambda 0) is
            // rebuilt only when onLanguageSelected's bits equal 2048. Its move-down lambda,
            // FocusMoveLambda(contentFocus, 0), has no key at all.
            int handlerBits = dirty & 0x1c00;
            int englishChanged = handlerBits == 2048 ? 1 : 0;
            Object englishValue = composerImpl.M();
            if (englishChanged != 0 || englishValue == empty) {
                englishValue = new ClickLambda(0, onLanguageSelected);
                composerImpl.i0(englishValue);
            }
            ValueProvider selectEnglish = (ValueProvider) englishValue;
            Object englishDownValue = LayoutHelpers.t(composerImpl, -1633490746);
            if (englishDownValue == empty) {
                englishDownValue = new FocusMoveLambda(contentFocus, 0);
                composerImpl.i0(englishDownValue);
            }
            ValueProvider englishMoveDown = (ValueProvider) englishDownValue;
            composerImpl.u();
            // 0xc06 = 0xc00 | 6. The 6 fills label's pair and 0xc00 fills the focusRequester pair
            // (TvLanguageChip's fourth parameter, bits 10–11), so neither is tested inside, while
            // accent's group passes through at bits 7–9. selected, onClick and onMoveDown stay
            // zero and are tested.
            int chipChanged = dirty & 0x380 | 0xc06;
            TvLanguageChip("🇬🇧  EN", englishSelected, accent, englishFocus, selectEnglish, englishMoveDown, composerImpl, chipChanged);
            Spacers.c(composerImpl, androidx.compose.foundation.layout.c.n(modifierCompanion, smallGap));
            boolean romanianSelected = Intrinsics.g(language, "ro");
            composerImpl.X(5004770);
            int romanianChanged = handlerBits == 2048 ? 1 : 0;
            Object romanianValue = composerImpl.M();
            if (romanianChanged != 0 || romanianValue == empty) {
                romanianValue = new ClickLambda(1, onLanguageSelected);
                composerImpl.i0(romanianValue);
            }
            ValueProvider selectRomanian = (ValueProvider) romanianValue;
            Object romanianDownValue = LayoutHelpers.t(composerImpl, -1633490746);
            if (romanianDownValue == empty) {
                romanianDownValue = new FocusMoveLambda(contentFocus, 1);
                composerImpl.i0(romanianDownValue);
            }
            ValueProvider romanianMoveDown = (ValueProvider) romanianDownValue;
            composerImpl.u();
            // RO chip: the same chipChanged, romanianFocus as its handle, ClickLambda 1 and
            // FocusMoveLambda variant 1. romanianFocus is given to no other handler in this
            // layout.
            TvLanguageChip("🇷🇴  RO", romanianSelected, accent, romanianFocus, selectRomanian, romanianMoveDown, composerImpl, chipChanged);
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            String subtitle = texts.subtitle;
            long subtitleSize = TextUnits.u(11);
            long subtitleLineHeight = TextUnits.u(16);
            // Subtitle at 11 with line height 16 in textColor, placed below the chip row.
            TextComposables.a(subtitle, null, DisclaimerScreenKt.textColor, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl, 3456, 6,
                    130034);
            SpacedArrangement progressSpacing = ArrangementsKt.i(5);
            composerImpl.X(-483455358);
            LayoutPolicy progressPolicy = BoxMeasurePolicyKt.a(progressSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int progressKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot progressLocalMap = composerImpl.A();
            NodeCreator progressFactory = ComposeNodeSetters.a();
            MaterializedContent progressContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(progressFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate progressSetKeyHash = LayoutHelpers.p(composerImpl, progressPolicy, composerImpl, progressLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), progressKeyHash)) {
                ComposeRuntime.r(progressKeyHash, composerImpl, progressKeyHash, progressSetKeyHash);
            }
            ComposeRuntime.q(0, progressContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            UiModifier progressRowModifier = androidx.compose.foundation.layout.c.g(modifierCompanion);
            ArrangementSpec progressRowArrangement = ArrangementsKt.b();
            composerImpl.X(693286680);
            LayoutPolicy progressRowPolicy = RowMeasurePolicyKt.a(progressRowArrangement, top, composerImpl);
            composerImpl.X(-1323940314);
            int progressRowKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot progressRowLocalMap = composerImpl.A();
            NodeCreator progressRowFactory = ComposeNodeSetters.a();
            MaterializedContent progressRowContent = ComposeModifiers.L(progressRowModifier);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(progressRowFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate progressRowSetKeyHash = LayoutHelpers.p(composerImpl, progressRowPolicy, composerImpl, progressRowLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), progressRowKeyHash)) {
                ComposeRuntime.r(progressRowKeyHash, composerImpl, progressRowKeyHash, progressRowSetKeyHash);
            }
            ComposeRuntime.q(0, progressRowContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            // Same formatting as the touch layout, at size 12: readPercent 42 with "Read %d%%"
            // gives "Read 42%".
            String progressText = String.format(texts.progressLabel,
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) readPercent.getValue()).intValue())}, 1));
            long progressSize = TextUnits.u(12);
            long hint = DisclaimerScreenKt.hintColor;
            TextComposables.a(progressText, null, hint, progressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0,
                    131058);
            // The completion content's visibility follows fullyRead, and it is built with
            // ReadCompleteContent variant 1.
            androidx.compose.animation.a.c((Boolean) fullyRead.getValue(), null, null, null, null,
                    ComposeSupport.s(composerImpl, -1135381074, new ReadCompleteContent(texts, accent, 1)), composerImpl, 1572870);
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            // The fraction goes straight to ProgressBar with no animation, so the TV bar moves in
            // whole-percent steps; 37 gives 0.37.
            float fraction = ((Number) readPercent.getValue()).intValue() / 100.0F;
            int accentChanged = dirty >> 3 & 0x70;
            ProgressBar(fraction, accent, composerImpl, accentChanged);
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            SpacedArrangement buttonSpacing = ArrangementsKt.i(smallGap);
            composerImpl.X(-483455358);
            LayoutPolicy buttonPolicy = BoxMeasurePolicyKt.a(buttonSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int buttonKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot buttonLocalMap = composerImpl.A();
            NodeCreator buttonFactory = ComposeNodeSetters.a();
            MaterializedContent buttonContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(buttonFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate buttonSetKeyHash = LayoutHelpers.p(composerImpl, buttonPolicy, composerImpl, buttonLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), buttonKeyHash)) {
                ComposeRuntime.r(buttonKeyHash, composerImpl, buttonKeyHash, buttonSetKeyHash);
            }
            ComposeRuntime.q(0, buttonContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            // Target 1.0 after reading and 0.38 before, through a spec built from 400 and labelled
            // "acc". As in the touch layout, enabled switches at once while the alpha animates.
            ValueState acceptAlpha = FloatAnimations.a(((Boolean) fullyRead.getValue()).booleanValue() ? 1.0F : 0.38F, AnimationSpecs.c0(400, 0, null, 6), "acc", composerImpl,
                    3120, 20);
            boolean enabled = (Boolean) fullyRead.getValue();
            // The accept modifier is built in order: full width and 46 tall, then the animated
            // alpha, the acceptFocus requester, the focus-change callback, the optional border
            // appended with j, and finally the key handler.
            UiModifier acceptFocusModifier = androidx.compose.ui.focus.a.b(ModifierOps.l(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.g(modifierCompanion),
                    46), ((Number) acceptAlpha.getValue()).floatValue()), acceptFocus);
            composerImpl.X(5004770);
            Object acceptFocusChangeValue = composerImpl.M();
            if (acceptFocusChangeValue == empty) {
                acceptFocusChangeValue = new LiveDataSetter(acceptFocused, 1);
                composerImpl.i0(acceptFocusChangeValue);
            }
            ClickHandler onAcceptFocusChanged = (ClickHandler) acceptFocusChangeValue;
            composerImpl.u();
            UiModifier acceptObserved = androidx.compose.ui.focus.a.c(acceptFocusModifier, onAcceptFocusChanged);
            UiModifier acceptBorder;
            // The 2-wide border with corner 10 is appended only while acceptFocused is true;
            // otherwise the bare companion is appended, which adds nothing.
            if ((Boolean) acceptFocused.getValue()) {
                acceptBorder = FlowOperators.h(modifierCompanion, 2, ComposeModifiers.B(), PaddingFactory.b(10));
            } else {
                acceptBorder = modifierCompanion;
            }
            UiModifier acceptCombined = acceptObserved.j(acceptBorder);
            composerImpl.X(-1746271574);
            Object acceptKeyValue = composerImpl.M();
            // AcceptKeyHandler is kept with no key and captures contentFocus and closeFocus. It
            // depends on those handles staying the same objects across passes.
            if (acceptKeyValue == empty) {
                acceptKeyValue = new AcceptKeyHandler(contentFocus, closeFocus, 0);
                composerImpl.i0(acceptKeyValue);
            }
            ClickHandler onAcceptKey = (ClickHandler) acceptKeyValue;
            composerImpl.u();
            UiModifier acceptModifier = androidx.compose.ui.input.key.a.b(acceptCombined, onAcceptKey);
            ButtonStyleMarker buttonDefaults = ButtonStyles.a;
            ButtonColorSet buttonColors = ButtonStyles.a(accent, ColorHolder.c(accent, 0.25F), composerImpl, 10);
            // Same shift as in the touch layout: onAccept's group moves from bits 13–15 into bits
            // 1–3. The button colours are accent and its 0.25 variant, and corner 10 matches the
            // focus border.
            TypographySet.c(onAccept, acceptModifier, enabled, PaddingFactory.b(10), buttonColors, null, null, null, null, ComposeSupport.s(composerImpl, 2037751011, new ButtonContent(texts, 1)),
                    composerImpl, dirty >> 12 & 0xe | 0x30000000, 480);
            // The scroll hint is shown only while fullyRead is false. Each case opens its own
            // group key: -593497949 with the text, -610441681 with nothing.
            if (!((Boolean) fullyRead.getValue())) {
                composerImpl.X(-593497949);
                String scrollHint = texts.scrollHint;
                long hintSize = TextUnits.u(10);
                TextComposables.a(scrollHint, androidx.compose.foundation.layout.c.g(modifierCompanion), hint, hintSize, null, null, null, 0L, null, TextAligns.a(), 0L,
                        0, false, 0, 0, null, null, composerImpl, 3504, 0, 130544);
            } else {
                composerImpl.X(-610441681);
            }
            composerImpl.u();
            BoxAlignment center = AlignmentConstants.k;
            // Close box: full width, 36 tall, corner 8, with a fill of ComposeModifiers.B() at its
            // 0.1 variant when focused and 0.04 otherwise. The border uses the 0.5 or 0.1 variant,
            // and the label switches between that colour and hintColor.
            UiModifier closeFill = androidx.compose.foundation.a.c(ModifierOps.u(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.g(modifierCompanion),
                    36), PaddingFactory.b(smallGap)), ColorHolder.c(ComposeModifiers.B(), ((Boolean) closeFocused.getValue()).booleanValue() ? 0.1F : 0.04F));
            boolean closeHighlighted = (Boolean) closeFocused.getValue();
            long closeBase = ComposeModifiers.B();
            UiModifier closeFocusModifier = androidx.compose.ui.focus.a.b(FlowOperators.h(closeFill, borderWidth, closeHighlighted ? ColorHolder.c(closeBase, 0.5F) : ColorHolder.c(closeBase, 0.1F),
                    PaddingFactory.b(smallGap)), closeFocus);
            composerImpl.X(5004770);
            Object closeFocusChangeValue = composerImpl.M();
            if (closeFocusChangeValue == empty) {
                closeFocusChangeValue = new LiveDataSetter(closeFocused, 2);
                composerImpl.i0(closeFocusChangeValue);
            }
            ClickHandler onCloseFocusChanged = (ClickHandler) closeFocusChangeValue;
            composerImpl.u();
            UiModifier closeObserved = androidx.compose.ui.focus.a.c(closeFocusModifier, onCloseFocusChanged);
            composerImpl.X(-1746271574);
            // The close key handler is rebuilt only when onClose's group (mask 0x70000) equals
            // 131072, its 4 flag. Example: an unchanged onClose gives 65536, so the existing
            // CloseKeyHandler, holding acceptFocus, is kept.
            int closeChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object closeKeyValue = composerImpl.M();
            if (closeChanged != 0 || closeKeyValue == empty) {
                closeKeyValue = new CloseKeyHandler(onClose, 0, acceptFocus);
                composerImpl.i0(closeKeyValue);
            }
            ClickHandler onCloseKey = (ClickHandler) closeKeyValue;
            composerImpl.u();
            UiModifier closeModifier = androidx.compose.foundation.b.b(androidx.compose.ui.input.key.a.b(closeObserved, onCloseKey));
            composerImpl.X(733328855);
            LayoutPolicy closePolicy = BoxComposableKt.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int closeKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot closeLocalMap = composerImpl.A();
            NodeCreator closeFactory = ComposeNodeSetters.a();
            MaterializedContent closeContent = ComposeModifiers.L(closeModifier);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(closeFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate closeSetKeyHash = LayoutHelpers.p(composerImpl, closePolicy, composerImpl, closeLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), closeKeyHash)) {
                ComposeRuntime.r(closeKeyHash, composerImpl, closeKeyHash, closeSetKeyHash);
            }
            ComposeRuntime.q(0, closeContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            String closeLabel = texts.closeLabel;
            long closeSize = TextUnits.u(11);
            TextComposables.a(closeLabel, null, ((Boolean) closeFocused.getValue()).booleanValue() ? ComposeModifiers.B() : hint, closeSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            // Content panel: clipped to 16 and filled with panelBackground. Its border is the 0.55
            // variant of accent while contentFocused is true and panelBorder otherwise, and the
            // panel is tied to contentFocus.
            UiModifier contentModifier = androidx.compose.ui.focus.a.b(FlowOperators.h(androidx.compose.foundation.a.c(ModifierOps.u(androidx.compose.foundation.layout.c.c(LayoutHelpers.G(modifierCompanion,
                    1.0F)), PaddingFactory.b(panelCorner)), panelBackground), borderWidth, ((Boolean) contentFocused.getValue()).booleanValue() ? ColorHolder.c(accent, 0.55F) : panelBorder,
                    PaddingFactory.b(panelCorner)), contentFocus);
            composerImpl.X(5004770);
            Object contentFocusChangeValue = composerImpl.M();
            if (contentFocusChangeValue == empty) {
                contentFocusChangeValue = new LiveDataSetter(contentFocused, 0);
                composerImpl.i0(contentFocusChangeValue);
            }
            ClickHandler onContentFocusChanged = (ClickHandler) contentFocusChangeValue;
            composerImpl.u();
            UiModifier contentObserved = androidx.compose.ui.focus.a.c(contentModifier, onContentFocusChanged);
            composerImpl.X(-1224400529);
            // The handler is rebuilt when scrollState or coroutineScope changes, and the
            // non-short-circuit | keeps both tests running every pass. englishFocus and
            // acceptFocus are captured without being part of that test, which depends on the
            // handles staying the same objects.
            boolean scrollChanged = composerImpl.f(scrollState) | composerImpl.h(coroutineScope);
            Object scrollKeyValue = composerImpl.M();
            if (scrollChanged || scrollKeyValue == empty) {
                // Remote keys scroll the text and move focus out of it
                scrollKeyValue = new ScrollKeyHandler(scrollState, coroutineScope, englishFocus, acceptFocus);
                composerImpl.i0(scrollKeyValue);
            }
            ClickHandler onScrollKey = (ClickHandler) scrollKeyValue;
            composerImpl.u();
            UiModifier contentKeyModifier = androidx.compose.foundation.b.b(androidx.compose.ui.input.key.a.b(contentObserved, onScrollKey));
            composerImpl.X(733328855);
            BoxAlignment topStart = AlignmentConstants.g;
            LayoutPolicy contentPolicy = BoxComposableKt.c(topStart, false, composerImpl);
            composerImpl.X(-1323940314);
            int contentKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot contentLocalMap = composerImpl.A();
            NodeCreator contentFactory = ComposeNodeSetters.a();
            MaterializedContent contentBox = ComposeModifiers.L(contentKeyModifier);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(contentFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate contentSetKeyHash = LayoutHelpers.p(composerImpl, contentPolicy, composerImpl, contentLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), contentKeyHash)) {
                ComposeRuntime.r(contentKeyHash, composerImpl, contentKeyHash, contentSetKeyHash);
            }
            ComposeRuntime.q(0, contentBox, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Sections column: fills the width, scrolls with scrollState, is padded 24 (gap) and
            // 18, and spaces its sections 20 apart (panelPadding).
            UiModifier sectionsModifier = androidx.compose.foundation.layout.a.k(FlowBuilders.D(androidx.compose.foundation.layout.c.g(modifierCompanion), scrollState), gap,
                    18);
            SpacedArrangement sectionsSpacing = ArrangementsKt.i(panelPadding);
            composerImpl.X(-483455358);
            LayoutPolicy sectionsPolicy = BoxMeasurePolicyKt.a(sectionsSpacing, start, composerImpl);
            composerImpl.X(-1323940314);
            int sectionsKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot sectionsLocalMap = composerImpl.A();
            NodeCreator sectionsFactory = ComposeNodeSetters.a();
            MaterializedContent sectionsContent = ComposeModifiers.L(sectionsModifier);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(sectionsFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate sectionsSetKeyHash = LayoutHelpers.p(composerImpl, sectionsPolicy, composerImpl, sectionsLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), sectionsKeyHash)) {
                ComposeRuntime.r(sectionsKeyHash, composerImpl, sectionsKeyHash, sectionsSetKeyHash);
            }
            ComposeRuntime.q(0, sectionsContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            composerImpl.X(-2121892757);
            List sections = texts.sections;
            Iterator iterator = sections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object section = iterator.next();
                int nextIndex = index + 1;
                // index counts 0, 1, 2 and so on alongside the iterator. It can go negative only
                // after int overflow, and this test then ends the loop by throwing.
                if (index < 0) {
                    Lists.S();
                    throw null;
                }
                CompactSectionCard((DisclaimerSection) section, accent, composerImpl, accentChanged);
                // Divider between sections, none after the last one
                if (index < Lists.A(sections)) {
                    composerImpl.X(-1093678050);
                    int dividerColorMarker = ColorHolder.i;
                    // With the five sections of either bundle, this draws four separators, after
                    // indexes 0 through 3, using borderWidth (1) and the 0.06 variant of
                    // ComposeModifiers.B().
                    TypographySet.f(null, borderWidth, ColorHolder.c(ComposeModifiers.B(), 0.06F), composerImpl, 432, 1);
                } else {
                    composerImpl.X(-1114199926);
                }
                composerImpl.u();
                index = nextIndex;
            }
            composerImpl.u();
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            // Top fade: fromTop true, 28 tall, placed with AlignmentConstants.h. It comes after
            // the scrolling column in the same box, so it draws over it.
            FadeDivider(boxScope.a(modifierCompanion, AlignmentConstants.h), true, 28, composerImpl, 432);
            UiModifier bottomAligned = boxScope.a(modifierCompanion, AlignmentConstants.n);
            CornerSizeValue topStartCorner = new CornerSizeValue(0);
            CornerSizeValue topEndCorner = new CornerSizeValue(0);
            CornerSizeValue bottomEndCorner = new CornerSizeValue(panelCorner);
            CornerSizeValue bottomStartCorner = new CornerSizeValue(panelCorner);
            // The bottom fade is clipped with zero top corners and 16 (panelCorner) bottom
            // corners, matching the content panel's rounding so the shade stays inside its rounded
            // bottom.
            FadeDivider(ModifierOps.u(bottomAligned, new PaddingHolder(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner)), false, 48, composerImpl, 432);
            // Scrollbar track: 3 across and 72 tall, with 8 (smallGap) padding on one side, placed
            // by AlignmentConstants.l, clipped to 2 and filled with the 0.08 variant of
            // ComposeModifiers.B().
            UiModifier scrollbarBounds = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.n(boxScope.a(modifierCompanion,
                    AlignmentConstants.l), 0.0F, 0.0F, smallGap, 0.0F, 11), 3), 72);
            float scrollbarCorner = 2;
            UiModifier scrollbarClip = ModifierOps.u(scrollbarBounds, PaddingFactory.b(scrollbarCorner));
            int trackColorMarker = ColorHolder.i;
            UiModifier scrollbarTrack = androidx.compose.foundation.a.c(scrollbarClip, ColorHolder.c(ComposeModifiers.B(), 0.08F));
            composerImpl.X(733328855);
            LayoutPolicy scrollbarPolicy = BoxComposableKt.c(topStart, false, composerImpl);
            composerImpl.X(-1323940314);
            int scrollbarKeyHash = ModifierOps.H(composerImpl);
            ComposeScopeSnapshot scrollbarLocalMap = composerImpl.A();
            ComposeNodeCompanion.c.getClass();
            NodeCreator scrollbarFactory = ComposeNodeSetters.a();
            MaterializedContent scrollbarContent = ComposeModifiers.L(scrollbarTrack);
            composerImpl.a0();
            if (composerImpl.D()) {
                composerImpl.m(scrollbarFactory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate scrollbarSetKeyHash = LayoutHelpers.p(composerImpl, scrollbarPolicy, composerImpl, scrollbarLocalMap);
            if (composerImpl.D() || !Intrinsics.g(composerImpl.M(), scrollbarKeyHash)) {
                ComposeRuntime.r(scrollbarKeyHash, composerImpl, scrollbarKeyHash, scrollbarSetKeyHash);
            }
            ComposeRuntime.q(0, scrollbarContent, ComposeLambda.a(composerImpl), composerImpl, 2058660585);
            // The thumb's size fraction is readPercent / 100, and no offset is applied, so it
            // grows with the read percentage rather than moving along the track. At 25 percent it
            // covers a quarter of the 72, which is 18, and at 100 the whole track. It uses the 0.7
            // variant of accent.
            BoxComposableKt.a(androidx.compose.foundation.a.c(ModifierOps.u(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.g(modifierCompanion),
                    ((Number) readPercent.getValue()).intValue() / 100.0F), PaddingFactory.b(scrollbarCorner)), ColorHolder.c(accent, 0.7F)), composerImpl, 0);
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d(new ContentRestartLambda(texts, language, accent, onLanguageSelected, onAccept, onClose, changed, 1));
        }
    }

    /**
     * Focusable chip sized 96 by 36, with its own focused flag. Its fill is the 0.28 variant of
     * accent when focused, 0.14 when only selected, and a 0.06 variant of ColorHolder.c otherwise.
     * The 1.5-wide border follows the same order: accent, then its 0.55 variant, then 0.14 of
     * ColorHolder.c. Focus therefore takes priority over selection.
     */
    public static final void TvLanguageChip(String label, boolean selected, long accent, FocusHandle focusRequester, ValueProvider onClick, ValueProvider onMoveDown, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(376393816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onMoveDown) ? 131072 : 65536;
        }
        // Six groups, as in the layouts, with 74898 again equal to 2 + 16 + 128 + 1024 + 8192 +
        // 65536. From DisclaimerContent the label and focusRequester pairs arrive filled, so bits
        // 1 and 10 are set without tests.
        if ((0x12493 & dirty) == 74898 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.X(1849434622);
            Object focusedValue = composerImpl.M();
            EmptyValueMarker empty = ComposerEmpty.a;
            if (focusedValue == empty) {
                focusedValue = FlowBuilders.s(Boolean.FALSE, CoreDefaults.i);
                composerImpl.i0(focusedValue);
            }
            MutableValue focused = (MutableValue) focusedValue;
            composerImpl.r(false);
            BoxAlignment center = AlignmentConstants.k;
            UiModifier chipSize = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.n(ModifierCompanion.a, 96), 36);
            float corner = 7;
            UiModifier chipModifier = androidx.compose.ui.focus.a.b(FlowOperators.h(androidx.compose.foundation.a.b(ModifierOps.u(chipSize, PaddingFactory.b(corner)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorHolder.c(accent, 0.28F) : selected ? ColorHolder.c(accent, 0.14F) : ColorHolder.c(ColorHolder.c, 0.06F),
                    ComposeModifiers.m), (float) 1.5,
                    ((Boolean) focused.getValue()).booleanValue() ? accent : selected ? ColorHolder.c(accent, 0.55F) : ColorHolder.c(ColorHolder.c, 0.14F), PaddingFactory.b(corner)), focusRequester);
            composerImpl.X(5004770);
            Object focusChangeValue = composerImpl.M();
            if (focusChangeValue == empty) {
                // The focused flag is created false and written only through LiveDataSetter
                // variant 3, the focus-change callback. It is read for the fill, the border, and
                // the label's weight and colour.
                focusChangeValue = new LiveDataSetter(focused, 3);
                composerImpl.i0(focusChangeValue);
            }
            ClickHandler onFocusChanged = (ClickHandler) focusChangeValue;
            composerImpl.r(false);
            UiModifier observed = androidx.compose.ui.focus.a.c(chipModifier, onFocusChanged);
            composerImpl.X(-1633490746);
            // The key handler is rebuilt when onClick's group (mask 0xe000) equals 16384 or
            // onMoveDown's group (mask 0x70000) equals 131072, each the 4 flag of its group. The
            // int | yields 1 if either holds; for example, onClick 16384 with onMoveDown 65536
            // gives 1 | 0 = 1.
            int handlersChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object keyValue = composerImpl.M();
            if (handlersChanged != 0 || keyValue == empty) {
                keyValue = new ChipKeyHandler(onClick, onMoveDown, 0);
                composerImpl.i0(keyValue);
            }
            ClickHandler onKey = (ClickHandler) keyValue;
            composerImpl.r(false);
            UiModifier keyModifier = androidx.compose.foundation.b.a(androidx.compose.ui.input.key.a.b(observed, onKey), true, null);
            composerImpl.X(733328855);
            LayoutPolicy measurePolicy = BoxComposableKt.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int keyHash = composerImpl.P;
            ComposeScopeSnapshot localMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent content = ComposeModifiers.L(keyModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.e, measurePolicy);
            ComposerUpdate.n(composerImpl, ComposeNodeSetters.d, localMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), keyHash)) {
                ComposeRuntime.r(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeRuntime.q(0, content, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            long labelSize = TextUnits.u(12);
            // The label uses TextWeight.i and textColor only when the chip is neither selected nor
            // focused, and TextWeight.l with ColorHolder.c otherwise. dirty & 0xe passes label's
            // flags to the text call.
            TextWeight weight = !selected && !((Boolean) focused.getValue()).booleanValue() ? TextWeight.i : TextWeight.l;
            TextComposables.a(label, null, !((Boolean) focused.getValue()).booleanValue() && !selected ? textColor : ColorHolder.c, labelSize, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0xc00, 0, 131026);
            ComposeRuntime.t(composerImpl, false, true, false, false);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TvChipRestart(label, selected, accent, focusRequester, onClick, onMoveDown, changed);
        }
    }

    /**
     * Row form of a section for the TV panel. A 32-square icon box (0.13 accent fill, 0.22 border,
     * corner 8, emoji at 14) sits 14 away from a column holding the title at 13 with TextWeight.k
     * and the body at 11 with line height 17. It draws no background or border of its own; the
     * panel supplies those, and the caller draws the separators.
     */
    public static final void CompactSectionCard(DisclaimerSection section, long accent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(934968813);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(section) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same two-parameter check as SectionCard: (dirty & 0x13) against 18, where 18 is 2 for
        // section plus 16 for accent.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.e(accent) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.E()) {
            composerImpl.R();
        } else {
            ArrangementSpec topArrangement = ArrangementsKt.a;
            SpacedArrangement rowSpacing = new SpacedArrangement(14);
            composerImpl.X(693286680);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            LayoutPolicy rowPolicy = RowMeasurePolicyKt.a(rowSpacing, AlignmentConstants.p, composerImpl);
            composerImpl.X(-1323940314);
            int rowKeyHash = composerImpl.P;
            ComposeScopeSnapshot rowLocalMap = composerImpl.n();
            ComposeNodeCompanion.c.getClass();
            NodeCreator factory = ComposeNodeSetters.b;
            MaterializedContent rowContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeSetters.e;
            ComposerUpdate.n(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdate setLocalMap = ComposeNodeSetters.d;
            ComposerUpdate.n(composerImpl, setLocalMap, rowLocalMap);
            NodeUpdate setKeyHash = ComposeNodeSetters.f;
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), rowKeyHash)) {
                ComposeRuntime.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, rowContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            UiModifier iconSize = androidx.compose.foundation.layout.c.k(modifierCompanion, 32);
            long iconFill = ColorHolder.c(accent, 0.13F);
            float iconCorner = 8;
            UiModifier iconModifier = FlowOperators.h(androidx.compose.foundation.a.b(iconSize, iconFill, PaddingFactory.b(iconCorner)), 1, ColorHolder.c(accent, 0.22F), PaddingFactory.b(iconCorner));
            BoxAlignment center = AlignmentConstants.k;
            composerImpl.X(733328855);
            LayoutPolicy iconPolicy = BoxComposableKt.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int iconKeyHash = composerImpl.P;
            ComposeScopeSnapshot iconLocalMap = composerImpl.n();
            MaterializedContent iconContent = ComposeModifiers.L(iconModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, iconPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, iconLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), iconKeyHash)) {
                ComposeRuntime.r(iconKeyHash, composerImpl, iconKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, iconContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            TextComposables.a(section.icon, null, 0L, TextUnits.u(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131062);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            SpacedArrangement textSpacing = new SpacedArrangement(6);
            composerImpl.X(-483455358);
            LayoutPolicy textPolicy = BoxMeasurePolicyKt.a(textSpacing, AlignmentConstants.r, composerImpl);
            composerImpl.X(-1323940314);
            int textKeyHash = composerImpl.P;
            ComposeScopeSnapshot textLocalMap = composerImpl.n();
            MaterializedContent textContent = ComposeModifiers.L(modifierCompanion);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.n(composerImpl, setMeasurePolicy, textPolicy);
            ComposerUpdate.n(composerImpl, setLocalMap, textLocalMap);
            if (composerImpl.O || !Intrinsics.g(composerImpl.M(), textKeyHash)) {
                ComposeRuntime.r(textKeyHash, composerImpl, textKeyHash, setKeyHash);
            }
            ComposeRuntime.q(0, textContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            long titleSize = TextUnits.u(13);
            TextWeight semiBold = TextWeight.k;
            long white = ColorHolder.c;
            TextComposables.a(section.title, null, white, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0,
                    131026);
            long bodySize = TextUnits.u(11);
            long bodyLineHeight = TextUnits.u(17);
            TextComposables.a(section.body, null, textColor, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composerImpl, 3456, 6,
                    130034);
            ComposeRuntime.t(composerImpl, false, true, false, false);
            ComposeRuntime.t(composerImpl, false, true, false, false);
        }
        BlockListener scope = composerImpl.v();
        if (scope != null) {
            // Same restart class as SectionCard, but with 0 as the last argument where SectionCard
            // passes 1.
            scope.d = new RecomposeAction(section, accent, changed, 0);
        }
    }
}
