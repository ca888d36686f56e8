/*
 * Holds a feed screen as it is parsed. The screen class itself is not Parcelable, but its nested
 * sealed header, nav-bar item and title-view types are. FeedAction.LoadContentFeedSuccess copies
 * the screen's sections, context, header, inline header, floating card, analytics screen and
 * session into the feed's entry and state. It keeps the old context, header and title whenever the
 * screen leaves them out.
 */
package dosh.core.model.feed

import android.os.Parcelable
import dosh.core.SectionContentItem
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.Image
import dosh.core.model.UrlAction
import kotlinx.parcelize.Parcelize

/**
 * A feed screen as the server sends it: its header, its session and context, and the first page.
 */
data class ContentFeedScreen(
    val id: String,
    val header: Header?,
    val session: String?,
    val context: FeedContext?,
    val inlineHeader: ContentFeedInlineHeader?,
    val feed: ContentFeed?,
    val floatingActionCard: FloatingActionCard?,
    val analyticScreen: String?
) {
    /**
     * Every variant declares title as var, so a header's title can be changed on the instance even
     * though Header itself exposes it read-only. favoritedBrand stays null unless a variant
     * overrides it, which only Logo and RoundedBanner do.
     */
    sealed class Header : Parcelable {
        abstract val title: String?
        /** The brand whose heart the header shows, where it shows one. */
        open val favoritedBrand: FavoritedBrand? get() = null

        @Parcelize
        data class Basic(override var title: String?) : Header()

        @Parcelize
        data class Banner(override var title: String?, val detail: String?, val image: Image?) : Header()

        @Parcelize
        data class Logo(
            override var title: String?,
            val subtitle: String?,
            val hero: Image?,
            val logo: Image?,
            override val favoritedBrand: FavoritedBrand?
        ) : Header()

        @Parcelize
        data class RoundedBanner(
            override var title: String?,
            val subtitle: String?,
            val hero: Image?,
            val logo: Image?,
            override val favoritedBrand: FavoritedBrand?,
            val button: ActionButton?,
            val contentFeedItemOfferShare: SectionContentItem.ContentFeedItemOfferShare?,
            val separator: ContentFeedSeparator?
        ) : Header()

        @Parcelize
        data class TitleView(
            val rightItem: NavBarItem?,
            override var title: String?,
            val titleView: NavBarTitleView?
        ) : Header()
    }

    /**
     * favorited is a var, so the heart state can be changed on the instance a header holds rather
     * than through a copy.
     */
    @Parcelize
    data class FavoritedBrand(val brandId: String, val brandName: String, var favorited: Boolean) : Parcelable

    /**
     * Both kinds share a nullable action and badge; Icon also needs an icon image, and Text also
     * needs a title.
     */
    sealed class NavBarItem : Parcelable {
        abstract val action: UrlAction?
        abstract val badge: String?

        @Parcelize
        data class Icon(
            val accessibilityTitle: String?,
            override val action: UrlAction?,
            override val badge: String?,
            val icon: Base64Image
        ) : NavBarItem()

        @Parcelize
        data class Text(
            override val action: UrlAction?,
            override val badge: String?,
            val title: String
        ) : NavBarItem()
    }

    /**
     * Either a title with a subtitle line or a title alone; each has its own use-program-name
     * flag.
     */
    sealed class NavBarTitleView : Parcelable {
        @Parcelize
        data class Subtitle(
            val dynamicSubtitle: String?,
            val subtitleAction: UrlAction?,
            val subtitleRightIcon: Base64Image?,
            val title: String?,
            val useProgramNameForSubtitle: Boolean
        ) : NavBarTitleView()

        @Parcelize
        data class Title(val dynamicTitle: String?, val useProgramNameForTitle: Boolean) : NavBarTitleView()
    }
}
