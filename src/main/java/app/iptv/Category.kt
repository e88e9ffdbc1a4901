/*
 * Models the movie screen's category chips. Category's id falls back to the route name;
 * CustomCategory substitutes the server's categoryId, and FixedCategory keeps a fixed route. For a
 * server category with id "12", id is "12" and routeName() is "category_12".
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamVodCategory

/**
 * A chip of the movie screen's category row: the fixed chips ([CategoryConstants]), the home sections
 * ([HomeSection]) and the server's own categories ([CustomCategory]). Selection compares ids.
 */
abstract class Category {
    /** The id a selection is compared by; a fixed chip's is its route name. */
    open val id: String get() = routeName()

    /** The chip's route name, its key in the row. */
    abstract fun routeName(): String
}

/** A category of the server's VOD list. */
open class CustomCategory(@JvmField val category: XtreamVodCategory) : Category() {
    override val id: String get() = category.categoryId

    override fun routeName(): String = "category_" + category.categoryId

    /**
     * The check uses is, so an ApiCategory and a CustomCategory wrapping equal XtreamVodCategory
     * values are equal, and hashCode agrees through the wrapped category.
     */
    override fun equals(other: Any?): Boolean = other is CustomCategory && other.category == category

    override fun hashCode(): Int = category.hashCode()
}

/** The chip list's name for a server category. */
class ApiCategory(category: XtreamVodCategory) : CustomCategory(category)

/** A fixed chip, named by its route. */
class FixedCategory(private val route: String) : Category() {
    /**
     * FixedCategory has no equals override, so two FixedCategory("home") instances are unequal
     * even though their ids match.
     */
    override fun routeName(): String = route
}

/** The fixed chips: home, all movies, favourites. */
object CategoryConstants {
    /**
     * The three fixed chips are single shared instances, so reference checks against HOME, ALL or
     * FAVORITES hold.
     */
    @JvmField
    val HOME: Category = FixedCategory("home")

    @JvmField
    val ALL: Category = FixedCategory("all")

    @JvmField
    val FAVORITES: Category = FixedCategory("favorites")
}

/** The movie list view model's name for the fixed chips. */
typealias VoidConstants = CategoryConstants

/** The category loader's name for a server category. */
typealias CategoryDescriptor = CustomCategory
