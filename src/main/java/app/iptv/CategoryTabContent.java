/*
 * Draws one tab of a category strip for the entry at a given index, with $r8$classId choosing
 * between two item families: 0 reads Category entries, any other value reads SeriesCategory
 * entries. invoke checks the flags in its fourth argument and may return early. Otherwise it looks
 * up the entry in $categories, works out its title and whether its id matches $selected, and
 * builds a box with background, border and click handling around one line of text. Clicking goes
 * through a BoundItemCallback bound to $onSelect and that entry. Both branches take the same steps
 * with different keys and types.
 */
package app.iptv;

import android.graphics.Color;

import androidx.compose.material3.Typography;

import red.code.bmc.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CategoryTabContent extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Picks the branch of invoke: 0 for Category lists, any other value for SeriesCategory lists.
     */
    public final int $r8$classId;
    public final eO $categories;
    public final Function1<Object, Object> $onSelect;
    /**
     * Cast to Category in branch 0 and to SeriesCategory otherwise, so it must be null or of the
     * type matching $r8$classId, or invoke throws ClassCastException.
     */
    public final Object $selected;

    public CategoryTabContent(eO categories, Object selected, Function1<Object, Object> onSelect, int classId) {
        // 4 is the number of arguments invoke accepts.
        super(4);
        this.$r8$classId = classId;
        this.$categories = categories;
        this.$selected = selected;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        lV modifierCompanion = lV.a;
        // Default title. Only the CONTINUE_WATCHING case keeps it, because every other case either
        // assigns title or throws.
        String title = "Continu\u0103 vizionarea";
        switch (this.$r8$classId) {
            case 0: {
                jM scope = (jM) obj;
                int intValue = ((Number) obj2).intValue();
                dk host = (dk) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When the fourth argument has none of the bits in 14 set, this adds 4 or 2
                // depending on host.f(scope). The next check does the same for the bits in 112,
                // adding 32 or 16 from host.d(index).
                if ((intValue2 & 14) == 0) {
                    intValue2 |= ((ik) host).f(scope) ? 4 : 2;
                }
                if ((intValue2 & 112) == 0) {
                    intValue2 |= ((ik) host).d(intValue) ? 32 : 16;
                }
                // Drawing is skipped only when the masked flags equal 146 and E() is true; in that
                // case R() is called and nothing else runs.
                if ((intValue2 & 731) == 146 && ((ik) host).E()) {
                    ((ik) host).R();
                    return Unit.INSTANCE;
                }
                Category category = (Category) this.$categories.get(intValue);
                ik composer = (ik) host;
                composer.X(199105502);
                String id = category.getId();
                Category selectedCategory = (Category) this.$selected;
                // lI.g receives the entry's id and the selected id. When nothing is selected, the
                // second id is null.
                boolean isSelected = lI.g(id, selectedCategory != null ? selectedCategory.getId() : null);
                // Favourites and recently added take their titles from string resources, and
                // custom categories use their own category name.
                if (category.equals(CategoryConstants.FAVORITES)) {
                    title = d8.g(composer, -1101952851, R.string.favorites, composer, false);
                } else if (category.equals(HomeSection.RECENTLY_ADDED)) {
                    title = d8.g(composer, -1101949799, R.string.movies_recently_added, composer, false);
                } else if (category.equals(HomeSection.CONTINUE_WATCHING)) {
                    // CONTINUE_WATCHING leaves title at the default set above.
                    composer.X(-1432470194);
                    composer.r(false);
                } else {
                    if (category instanceof CustomCategory) {
                        composer.X(-1101943502);
                        composer.r(false);
                        title = ((CustomCategory) category).category.getCategoryName();
                    } else {
                        composer.X(-1101954706);
                        composer.r(false);
                        // A category that matches none of the constants and is not a
                        // CustomCategory ends invoke by throwing tj.
                        throw new tj(0);
                    }
                }

                oV clipped = XS.u(androidx.compose.foundation.layout.c.h(modifierCompanion, 44.0f), he0.a());
                // A selected tab gets background #5454AC and a border width of 0. Any other tab
                // gets #1E1E1E and width 1.
                long background;
                if (isSelected) {
                    int p = Pd.p;
                    background = n90.b(Color.parseColor("#5454AC"));
                } else {
                    int p = Pd.p;
                    background = n90.b(Color.parseColor("#1E1E1E"));
                }
                oV bordered = sp.h(androidx.compose.foundation.a.b(clipped, background, N10.m), isSelected ? (float) 0 : 1, Pd.e, he0.a());
                composer.X(-1633490746);
                // The value from M() is reused unless f reports a change in $onSelect or in the
                // category, or M() returns ck.a. In either of those cases a new BoundItemCallback
                // is built and passed to i0.
                boolean changed = composer.f(this.$onSelect) | composer.f(category);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == ck.a) {
                    // This branch passes 3 to BoundItemCallback; the series branch passes 4.
                    rememberedValue = new BoundItemCallback(this.$onSelect, 3, category);
                    composer.i0(rememberedValue);
                }
                ValueProvider onClick = (ValueProvider) rememberedValue;
                composer.r(false);

                oV modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(bordered, false, onClick, 7), 16, 0.0f, 2);
                Tc contentAlignment = Hu.k;
                composer.X(733328855);
                zT measurePolicy = Id.c(contentAlignment, false, composer);
                composer.X(-1323940314);
                int keyHash = composer.P;
                u40 localScope = composer.n();
                Yj.c.getClass();
                rk factory = Xj.b;
                Kj content = N10.L(modifier);
                composer.a0();
                // composer.O chooses between m(factory) and l0() before the measure policy and
                // local scope go to b10.n.
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.l0();
                }
                b10.n(composer, Xj.e, measurePolicy);
                b10.n(composer, Xj.d, localScope);
                t5 setKeyHash = Xj.f;
                // d8.r runs with keyHash when composer.O is true or when M() is not equal to
                // keyHash.
                if (composer.O || !lI.g(composer.M(), Integer.valueOf(keyHash))) {
                    d8.r(keyHash, composer, keyHash, setKeyHash);
                }
                d8.q(0, content, new Ll0(composer), composer, 2058660585);

                // Copies the body medium style read through xw0.a, with WA.k for a selected tab
                // and WA.i otherwise.
                Zs0 textStyle = Zs0.a(((Typography) composer.k(xw0.a)).getBodyMedium(), 0L, 0L, isSelected ? WA.k : WA.i, null, 0L, null, 0L, null, null, 16777211);

                // The title is drawn with colour Pd.d and the style above. The other arguments are
                // fixed values.
                Ks0.a(title, null, Pd.d, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 384, 3120, 55290);
                d8.t(composer, false, true, false, false);
                composer.r(false);
                return Unit.INSTANCE;
            }
            // Series branch: the same steps as branch 0, but it reads SeriesCategory entries,
            // matches them against ListItemKind constants, takes names from CategoryItem and uses
            // its own keys.
            default: {
                jM scope2 = (jM) obj;
                int intValue3 = ((Number) obj2).intValue();
                dk host2 = (dk) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 14) == 0) {
                    intValue4 |= ((ik) host2).f(scope2) ? 4 : 2;
                }
                if ((intValue4 & 112) == 0) {
                    intValue4 |= ((ik) host2).d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 731) == 146 && ((ik) host2).E()) {
                    ((ik) host2).R();
                    return Unit.INSTANCE;
                }
                SeriesCategory seriesCategory = (SeriesCategory) this.$categories.get(intValue3);
                ik composer2 = (ik) host2;
                composer2.X(-1187463181);
                String id2 = seriesCategory.getId();
                SeriesCategory selectedSeriesCategory = (SeriesCategory) this.$selected;
                boolean isSelected2 = lI.g(id2, selectedSeriesCategory != null ? selectedSeriesCategory.getId() : null);
                if (seriesCategory.equals(ListItemKind.FAVORITES)) {
                    title = d8.g(composer2, -38302191, R.string.favorites, composer2, false);
                } else if (seriesCategory.equals(ListItemKind.RECENTLY_ADDED)) {
                    title = d8.g(composer2, -38299107, R.string.movies_recently_added, composer2, false);
                } else if (seriesCategory.equals(ListItemKind.CONTINUE_WATCHING)) {
                    composer2.X(1475931178);
                    composer2.r(false);
                } else {
                    if (seriesCategory instanceof CategoryItem) {
                        composer2.X(-38292650);
                        composer2.r(false);
                        title = ((CategoryItem) seriesCategory).category.getCategoryName();
                    } else {
                        composer2.X(-38304071);
                        composer2.r(false);
                        // A series entry that is neither a ListItemKind constant nor a
                        // CategoryItem ends invoke by throwing tj.
                        throw new tj(0);
                    }
                }

                oV clipped2 = XS.u(androidx.compose.foundation.layout.c.h(modifierCompanion, 44.0f), he0.a());
                long j;
                if (isSelected2) {
                    int p2 = Pd.p;
                    j = n90.b(Color.parseColor("#5454AC"));
                } else {
                    int p2 = Pd.p;
                    j = n90.b(Color.parseColor("#1E1E1E"));
                }
                oV bordered2 = sp.h(androidx.compose.foundation.a.b(clipped2, j, N10.m), isSelected2 ? (float) 0 : 1, Pd.e, he0.a());
                composer2.X(-1633490746);
                boolean changed2 = composer2.f(this.$onSelect) | composer2.f(seriesCategory);
                Object rememberedValue2 = composer2.M();
                if (changed2 || rememberedValue2 == ck.a) {
                    // Binds $onSelect and this series entry, passing 4 where the Category branch
                    // passes 3.
                    rememberedValue2 = new BoundItemCallback(this.$onSelect, 4, seriesCategory);
                    composer2.i0(rememberedValue2);
                }
                ValueProvider onClick2 = (ValueProvider) rememberedValue2;
                composer2.r(false);

                oV modifier2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(bordered2, false, onClick2, 7), 16, 0.0f, 2);
                Tc contentAlignment2 = Hu.k;
                composer2.X(733328855);
                zT measurePolicy2 = Id.c(contentAlignment2, false, composer2);
                composer2.X(-1323940314);
                int keyHash2 = composer2.P;
                u40 localScope2 = composer2.n();
                Yj.c.getClass();
                rk factory2 = Xj.b;
                Kj content2 = N10.L(modifier2);
                composer2.a0();
                if (composer2.O) {
                    composer2.m(factory2);
                } else {
                    composer2.l0();
                }
                b10.n(composer2, Xj.e, measurePolicy2);
                b10.n(composer2, Xj.d, localScope2);
                t5 setKeyHash2 = Xj.f;
                if (composer2.O || !lI.g(composer2.M(), Integer.valueOf(keyHash2))) {
                    d8.r(keyHash2, composer2, keyHash2, setKeyHash2);
                }
                d8.q(0, content2, new Ll0(composer2), composer2, 2058660585);

                Zs0 textStyle2 = Zs0.a(((Typography) composer2.k(xw0.a)).getBodyMedium(), 0L, 0L, isSelected2 ? WA.k : WA.i, null, 0L, null, 0L, null, null, 16777211);

                Ks0.a(title, null, Pd.d, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer2, 384, 3120, 55290);
                d8.t(composer2, false, true, false, false);
                composer2.r(false);
                return Unit.INSTANCE;
            }
        }
    }
}
