/*
 * Turns app requests for feed content, offers, linked cards, wallet history and user configuration
 * into GraphQL queries and mutations, each sent only after a list of preconditions has passed.
 * Most calls share one shape: build the operation, gate it with setUpPreconditionHandler, flatMap
 * into apolloUtility or rxApolloUtility, map the schema data to core models, and deliver the
 * result to success and failure callbacks on either the injected scheduler or the Android main
 * thread. The larger responses are converted in private mapper methods beside the calls that use
 * them. The only mutable state is the pending location-search subscription, which each new search
 * replaces.
 */
package com.solsaren.network.threading

import com.apollographql.apollo.api.Input
import com.solsaren.exceptions.BackendException
import com.solsaren.exceptions.BackendExceptions
import com.solsaren.network.Endpoint
import com.solsaren.network.PartialResult
import com.solsaren.network.Precondition
import com.solsaren.network.PreconditionHandler
import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.network.apollo.mappers.ActionButtonMapper
import com.solsaren.network.apollo.mappers.Base64ImageMapper
import com.solsaren.network.apollo.mappers.DynamicColorMapper
import com.solsaren.network.apollo.mappers.FeatureFlagsManager
import com.solsaren.network.apollo.mappers.ImageMapper
import com.solsaren.network.apollo.mappers.PendingTransactionMapper
import com.solsaren.network.apollo.mappers.TransactionItemMapper
import com.solsaren.network.apollo.mappers.UrlActionMapper
import com.solsaren.network.apollo.mappers.feed.ContentFeedFilterBarMapper
import com.solsaren.network.apollo.mappers.feed.ContentFeedMapper
import com.solsaren.network.apollo.mappers.feed.FeedContextMapper
import com.solsaren.network.apollo.mappers.feed.SectionContentItemMapper
import com.solsaren.network.apollo.mappers.feed.SectionMapper
import com.solsaren.network.apollo.mappers.feed.SeparatorMapper
import com.solsaren.network.apollo.mappers.feed.TogglePillIconMapper
import com.solsaren.network.preconditions.PoweredBySessionPrecondition
import com.solsaren.network.preconditions.PoweredByTokenPrecondition
import dosh.core.model.feed.EmptyState

import dosh.cae.CAEImpressionsTracker
import dosh.cae.CAEProvider
import dosh.core.BuildConfig
import dosh.core.Location
import dosh.core.SectionContentItem
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.model.AccountTransactionInfo
import dosh.core.model.Affiliate
import dosh.core.model.BraintreeConfigurationResponse
import com.solsaren.network.apollo.mappers.CardMapper
import dosh.core.model.Card
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.CardOfferStatus
import dosh.core.model.ConfigurationResponse
import dosh.core.model.EducationalAlert
import dosh.core.model.Experiment
import dosh.core.model.Experiments
import dosh.core.model.Feature
import dosh.core.model.Features
import dosh.core.model.LinkCardResponse
import dosh.core.model.FormattedText
import dosh.core.model.MarketplaceEnvironment
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.OffersWidgetDetails
import dosh.core.model.OffersWidgetItem
import dosh.core.model.OffersWidgetResponse
import dosh.core.model.Pagination
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.SetCardNameResponse
import dosh.core.model.TransactionInfo
import dosh.core.model.TransactionStatus
import dosh.core.model.Transactions
import dosh.core.model.VendorKeys
import dosh.core.model.WalletEmpty
import dosh.core.model.features.ProjectJoinFeature
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedInlineHeader
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.FloatingActionCard
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.Segment
import dosh.core.model.feed.TogglePillIcon
import dosh.core.model.feed.Venue
import dosh.core.model.travel.AffiliateNetworkType
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.TimePerformanceInspector
import dosh.schema.model.authed.ActOnContentFeedItemBonusMutation
import dosh.schema.model.authed.ActivateProductOfferMutation
import dosh.schema.model.authed.ActivateSlideToRevealOfferMutation
import dosh.schema.model.authed.ActivateWelcomeOfferMutation
import dosh.schema.model.authed.BraintreeConfigurationQuery
import dosh.schema.model.authed.DelinkCardMutation
import dosh.schema.model.authed.DismissContentFeedItemMutation
import dosh.schema.model.authed.GetAccountSummaryQuery
import dosh.schema.model.authed.GetCardLinkConfigurationQuery
import dosh.schema.model.authed.GetCardsQuery
import dosh.schema.model.authed.GetContentFeedNextPageQuery
import dosh.schema.model.authed.GetContentFeedScreenQuery
import dosh.schema.model.authed.GetContentFeedSectionNextPageQuery
import dosh.schema.model.authed.GetContentFeedSectionQuery
import dosh.schema.model.authed.GetUserConfigurationQuery
import dosh.schema.model.authed.LinkCardMutation
import dosh.schema.model.authed.OffersWidgetQuery
import dosh.schema.model.authed.PingQuery
import dosh.schema.model.authed.SetCardNameMutation
import dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails
import dosh.schema.model.authed.fragment.ContentFeedScreenDetails
import dosh.schema.model.authed.fragment.ContentFeedSectionsResponseDetails
import dosh.schema.model.authed.type.AffiliateInput
import dosh.schema.model.authed.type.AffiliateNetwork

import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Ties the precondition objects to one repository instance: the session precondition is handed
 * this instance during construction, and tokenPrecondition is internal rather than private, so it
 * can be reached from elsewhere in the module. Each method picks its own delivery thread, either
 * the injected scheduler or the Android main thread, and only some methods hand their subscription
 * back to the caller.
 */
class RxPoweredByThreadRepository internal constructor(
    private val rxApolloUtility: RxApolloUtility,
    private val apolloUtility: ApolloUtility,
    private val scheduler: Scheduler,
    private val sessionPrecondition: PoweredBySessionPrecondition,
    private val caeProvider: CAEProvider,
    private val caeImpressionTracker: CAEImpressionsTracker,
    internal val tokenPrecondition: PoweredByTokenPrecondition,
    private val deepLinkManager: DoshDeepLinkManager,
    private val performanceInspector: TimePerformanceInspector,
) : RxBaseThreadRepository(rxApolloUtility, apolloUtility, scheduler) {
    /**
     * Holds the location search that is still running so that searchLocation can unsubscribe it
     * before starting the next one. It is null until the first search and is never cleared
     * afterwards.
     */
    private var locationSearchSubscription: Subscription? = null

    /**
     * Reports a dismissal with a fixed true once the mutation completes, and the mutation's data
     * is never read. The subscription is not returned, so the caller cannot cancel the request.
     */
    override fun contentFeedItemDismissed(
        itemId: String,
        onSuccess: (Boolean) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        val mutation = DismissContentFeedItemMutation(itemId)
        // The precondition checks already run on io because setUpPreconditionHandler applies its
        // own subscribeOn. The outer subscribeOn(Schedulers.io()) does not move that work, and
        // observeOn places both callbacks on the main thread.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation)
            }
            .map { true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onFailure)
    }

    override fun getFeedSectionContent(
        endPoint: Endpoint,
        pageContext: FeedContext,
        sectionId: String,
        sessionId: String?,
        token: String,
        onSuccess: (Content) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): RxCancelableRequest {
        // A null sessionId is sent as an empty string, so the query always receives a value. The
        // feed context is converted to its schema input form before the query is built.
        val query = GetContentFeedSectionNextPageQuery(
            sectionId,
            sessionId.orEmpty(),
            FeedContextMapper.toContentFeedContextInput(pageContext),
            token,
        )
        // The result is delivered on the injected scheduler. The subscription is returned wrapped
        // in RxCancelableRequest so the caller keeps a handle to it.
        val subscription = setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                rxApolloUtility.getFeedSectionContent(endPoint, query)
            }
            .observeOn(scheduler)
            .subscribe(onSuccess, onFailure)
        return RxCancelableRequest(subscription)
    }

    override fun activateExperiment(
        features: List<String>,
        endPoint: Endpoint,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // After the token and session checks, the feature names go unchanged to
        // rxApolloUtility.activateExperiment, and the Boolean it emits is handed to onSuccess on
        // the injected scheduler.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                rxApolloUtility.activateExperiment(features, endPoint)
            }
            .observeOn(scheduler)
            .subscribe(onSuccess, onError)
    }

    override fun activateSlideToRevealOffer(
        endpoint: Endpoint,
        offerId: String,
        onSuccess: (Any) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // onSuccess is typed Any, so the helper's result reaches the caller without a declared
        // type. The callbacks are wrapped in lambdas instead of being passed directly.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                rxApolloUtility.activateSlideToRevealOffer(
                    endpoint,
                    ActivateSlideToRevealOfferMutation(offerId),
                )
            }
            .observeOn(scheduler)
            .subscribe({ onSuccess(it) }, { onFailure(it) })
    }

    override fun activateProductOffer(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The successful mutation data is discarded and onSuccess runs with no arguments. A failed
        // precondition never sends the mutation and goes straight to onError.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                // The mutation is built inside flatMap, so activationContext is only read after
                // the preconditions have passed.
                val mutation = ActivateProductOfferMutation(offerItemActivationDetails.activationContext)
                apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess() },
                { onError(it) },
            )
    }

    override fun activateOfferItem(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // flatMapCompletable is used because activating the offer item yields only completion,
        // which is why onSuccess takes no value. A failed precondition skips the activation and
        // reaches onError.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition)).flatMapCompletable {
            rxApolloUtility.activateOfferItem(offerItemActivationDetails)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
    }

    override fun getContentFeedNextPage(
        endPoint: Endpoint,
        pageContext: FeedContext,
        feedId: String?,
        sessionId: String?,
        token: String?,
        onSuccess: (ContentFeed?) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): RxCancelableRequest {
        // Input.optional leaves each null argument out of the request instead of sending an
        // explicit null. A call with a null feedId, sessionId and token therefore sends only the
        // context and the fixed 30.
        val query = GetContentFeedNextPageQuery(
            Input.optional(feedId),
            Input.optional(sessionId),
            Input.optional(FeedContextMapper.toContentFeedContextInput(pageContext)),
            Input.optional(token),
            Input.optional(30),
        )
        // The session is checked before the token, which reverses the order used by most calls
        // here, because the handler runs its checks in list order. The mapped page can be null,
        // and onSuccess receives that null unchanged.
        val subscription = setUpPreconditionHandler(listOf(sessionPrecondition, tokenPrecondition))
            .flatMap {
                apolloUtility.query(endPoint, query)
            }
            .map {
                contentFeedNextPageMapper(it)
            }
            .observeOn(scheduler)
            .subscribe(onSuccess, onFailure)
        return RxCancelableRequest(subscription)
    }

    /**
     * Reduces the page response to a Triple of pagination, sections and empty state before
     * building ContentFeed, so both response variants share one constructor call. A missing feed
     * anywhere along the null-safe chain, or a response of any third variant, yields null instead
     * of an error.
     */
    private fun contentFeedNextPageMapper(data: GetContentFeedNextPageQuery.Data): ContentFeed? {
        return data.contentFeed()?.sectionsResponse()?.fragments()?.contentFeedSectionsResponseDetails()?.let {
            // The sections variant takes its pagination and sections from ContentFeedMapper and
            // has no empty state. The empty variant gets Pagination("", false), so no further page
            // is offered, plus an EmptyState whose button is set only when the response carries
            // one.
            when (it) {
                is ContentFeedSectionsResponseDetails.AsContentFeedSections -> Triple(
                    ContentFeedMapper.mapPagination(it),
                    ContentFeedMapper.mapSections(deepLinkManager, it),
                    null,
                )

                is ContentFeedSectionsResponseDetails.AsContentFeedSectionsEmpty -> Triple(
                    Pagination("", false),
                    emptyList<Nothing>(),
                    EmptyState(
                        title = it.title(),
                        description = it.description(),
                        button = it.button()?.fragments()?.urlActionButtonDetails()?.let { button ->
                            ActionButtonMapper.from(deepLinkManager, button)
                        },
                    ),
                )

                else -> null
            }
        }?.let {
            ContentFeed(
                pagination = it.first,
                abstractSections = it.second,
                emptyState = it.third,
            )
        }
    }

    override fun getContentFeedScreen(
        feedId: String,
        idType: ContentFeedScreenIdType,
        sessionId: String?,
        pageContext: FeedContext,
        endPoint: Endpoint,
        onSuccess: (ContentFeedScreenResponse) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): RxCancelableRequest {
        // Maps the core id type onto the schema enum one to one, with UNKNOWN becoming the
        // schema's $UNKNOWN value. The when is used as an expression over the core enum, so adding
        // a constant there stops compilation until it is mapped here.
        val contentFeedScreenIdType = when (idType) {
            ContentFeedScreenIdType.CONTENT_FEED_ID -> dosh.schema.model.authed.type.ContentFeedScreenIdType.CONTENT_FEED_ID
            ContentFeedScreenIdType.BRAND_ID -> dosh.schema.model.authed.type.ContentFeedScreenIdType.BRAND_ID
            ContentFeedScreenIdType.UNKNOWN -> dosh.schema.model.authed.type.ContentFeedScreenIdType.`$UNKNOWN`
        }
        // The sessionId is wrapped as an optional input, so it is left out of the request when it
        // is null.
        val affiliate = Input.optional(sessionId)
        val query = GetContentFeedScreenQuery(
            feedId,
            contentFeedScreenIdType,
            affiliate,
            FeedContextMapper.toContentFeedContextInput(pageContext),
        )
        // Like the next-page call, this checks the session before the token. The mapping and the
        // performance mark run inside map, before the switch to the injected scheduler.
        val subscription = setUpPreconditionHandler(listOf(sessionPrecondition, tokenPrecondition))
            .flatMap { apolloUtility.query(endPoint, query) }
            .map { contentFeedScreenMapper(it) }
            .observeOn(scheduler)
            .subscribe(onSuccess, onFailure)
        return RxCancelableRequest(subscription)
    }

    /**
     * Builds the whole screen response in one pass: the lock flag, then the header, session, feed
     * context, inline header, sections, floating action card and analytics screen. Each nested
     * object is present only when the response contains it, and a missing screen gives a response
     * whose contentFeedScreen is null.
     */
    private fun contentFeedScreenMapper(data: GetContentFeedScreenQuery.Data): ContentFeedScreenResponse {
        return ContentFeedScreenResponse(
            isFeedLocked = data.offersLocked(),
            contentFeedScreen = data.contentFeedScreen()?.fragments()?.contentFeedScreenDetails()?.let { screen ->
                ContentFeedScreen(
                    id = screen.feed().id(),
                    header = screen.header()?.let { header ->
                        when (header) {
                            is ContentFeedScreenDetails.AsContentFeedScreenHeaderBasic ->
                                ContentFeedScreen.Header.Basic(header.title())

                            is ContentFeedScreenDetails.AsContentFeedScreenHeaderBanner -> {
                                // The banner image is read without null checks, so this path
                                // expects the response to always carry it.
                                ContentFeedScreen.Header.Banner(
                                    title = header.title(),
                                    detail = header.detail(),
                                    image = header.image().fragments().imageDetails().let(ImageMapper::from),
                                )
                            }

                            is ContentFeedScreenDetails.AsContentFeedScreenHeaderLogo -> {
                                // The same logo header becomes Logo in SDK builds and
                                // RoundedBanner otherwise. Only RoundedBanner also carries the
                                // button, the offer share details and the separator.
                                if (BuildConfig.IS_SDK) {
                                    ContentFeedScreen.Header.Logo(
                                        title = header.title(),
                                        subtitle = header.subtitle(),
                                        hero = header.hero()?.fragments()?.imageDetails()?.let(ImageMapper::from),
                                        logo = header.logo()?.fragments()?.imageDetails()?.let(ImageMapper::from),
                                        favoritedBrand = header.favoritedBrand()?.let {
                                            ContentFeedScreen.FavoritedBrand(it.brandId(), it.brandName(), it.favorited())
                                        },
                                    )
                                } else {
                                    // The share details and the separator are passed to their
                                    // mappers with let instead of ?.let, so those mappers receive
                                    // null when the field is absent and decide the result
                                    // themselves.
                                    ContentFeedScreen.Header.RoundedBanner(
                                        title = header.title(),
                                        subtitle = header.subtitle(),
                                        hero = header.hero()?.fragments()?.imageDetails()?.let(ImageMapper::from),
                                        logo = header.logo()?.fragments()?.imageDetails()?.let(ImageMapper::from),
                                        favoritedBrand = header.favoritedBrand()?.let {
                                            ContentFeedScreen.FavoritedBrand(it.brandId(), it.brandName(), it.favorited())
                                        },
                                        button = header.button()?.fragments()?.urlActionButtonDetails()?.let { button ->
                                            ActionButtonMapper.from(deepLinkManager, button)
                                        },
                                        contentFeedItemOfferShare = header.offerShareDetails()?.fragments()?.contentFeedItemOfferShare()
                                            .let(SectionContentItemMapper::fromContentFeedItemOfferShareDetails),
                                        separator = header.separator()?.fragments()?.separatorItemDetails()
                                            .let(SeparatorMapper::fromSeparatorItemDetails)
                                    )
                                }
                            }

                            is ContentFeedScreenDetails.AsContentFeedScreenHeaderTitleView -> {
                                // The right item becomes an icon or a text entry, and any other
                                // variant becomes null. Both kinds resolve their action through
                                // UrlActionMapper with the deep link manager. The icon's image is
                                // read without null checks.
                                ContentFeedScreen.Header.TitleView(
                                    rightItem = header.rightItem()?.let { rightItem ->
                                        when (rightItem) {
                                            is ContentFeedScreenDetails.AsNavBarItemIcon ->
                                                ContentFeedScreen.NavBarItem.Icon(
                                                    accessibilityTitle = rightItem.accessibilityTitle(),
                                                    action = rightItem.action()?.fragments()?.urlActionDetails()?.let { action ->
                                                        UrlActionMapper.fromUrlActionDetails(deepLinkManager, action)
                                                    },
                                                    badge = rightItem.badge(),
                                                    icon = rightItem.icon().fragments().base64ImageDetails().let(Base64ImageMapper::fromBase64ImageDetails),
                                                )

                                            is ContentFeedScreenDetails.AsNavBarItemText ->
                                                ContentFeedScreen.NavBarItem.Text(
                                                    action = rightItem.action()?.fragments()?.urlActionDetails()?.let { action ->
                                                        UrlActionMapper.fromUrlActionDetails(deepLinkManager, action)
                                                    },
                                                    badge = rightItem.badge(),
                                                    title = rightItem.title(),
                                                )

                                            else -> null
                                        }
                                    },
                                    title = header.title(),
                                    titleView = header.titleView()?.let { titleView ->
                                        when (titleView) {
                                            is ContentFeedScreenDetails.AsNavBarTitleViewSubtitle -> {
                                                // The subtitle's action and right icon are each
                                                // optional and stay null when the response omits
                                                // them. The flag for using the program name is
                                                // copied as sent.
                                                ContentFeedScreen.NavBarTitleView.Subtitle(
                                                    dynamicSubtitle = titleView.dynamicSubtitle(),
                                                    subtitleAction = titleView.subtitleAction()?.fragments()?.urlActionDetails()
                                                        ?.let { action ->
                                                            UrlActionMapper.fromUrlActionDetails(deepLinkManager, action)
                                                        },
                                                    subtitleRightIcon = titleView.subtitleRightIcon()?.fragments()?.base64ImageDetails()
                                                        ?.let(Base64ImageMapper::fromBase64ImageDetails),
                                                    title = titleView.title(),
                                                    useProgramNameForSubtitle = titleView.useProgramNameForSubtitle(),
                                                )
                                            }

                                            is ContentFeedScreenDetails.AsNavBarTitleViewTitle -> {
                                                ContentFeedScreen.NavBarTitleView.Title(
                                                    dynamicTitle = titleView.dynamicTitle(),
                                                    useProgramNameForTitle = titleView.useProgramNameForTitle(),
                                                )
                                            }

                                            else -> null
                                        }
                                    },
                                )
                            }

                            else -> ContentFeedScreen.Header.Basic(header.title())
                        }
                    },
                    session = screen.feed().session(),
                    context = screen.feed().context().fragments().contentFeedContextDetails().let {
                        // Copies the response's feed context field by field. The coordinate's lng
                        // becomes lon, and showByOptions is collected into an ArrayList that stays
                        // null when the response has none.
                        FeedContext(
                            searchText = it.searchText(),
                            searchCoordinate = it.searchCoordinate()?.let { searchLocation ->
                                Location(lat = searchLocation.lat(), lon = searchLocation.lng())
                            },
                            searchLocationName = it.searchLocationName(),
                            segmentId = it.segmentId(),
                            showByOptions = it.showByOptions()?.map { showByOptions ->
                                FeedContext.ShowByOption(showByOptions.id(), showByOptions.options())
                            }?.toCollection(ArrayList()),
                            categoryIds = it.categoryIds(),
                        )
                    },
                    inlineHeader = screen.feed().inlineHeader()?.fragments()
                        ?.contentFeedInlineHeaderDetails()?.let { inlineHeaderDetails ->
                            val segments = inlineHeaderDetails.sticky()

                            // logic to use the proper FeedFilterBar based on the backend response
                            val sticky: MutableList<InlineHeaderItem> = mutableListOf()
                            // Keeps the header items in response order. Each recognised variant
                            // adds at most one item, and any other variant is skipped. For
                            // example, a segment bar, then an unknown item, then a filter bar
                            // yields two items: SegmentBar followed by FilterBar.
                            segments?.forEach {
                                when (it) {
                                    is ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar -> {
                                        // Each segment keeps only its id and title, in the order
                                        // received.
                                        val segmentsItem: MutableList<Segment> = mutableListOf()
                                        it.segments().forEach { segment ->
                                            segmentsItem.add(Segment(id = segment.id(), title = segment.title()))
                                        }
                                        sticky.add(InlineHeaderItem.SegmentBar(segmentsItem))
                                    }

                                    is ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar -> {
                                        val feedFilterBar = ContentFeedFilterBarMapper.fromContentFeedInlineHeaderDetails(it)
                                        sticky.add(InlineHeaderItem.FilterBar(feedFilterBar))
                                    }

                                    is ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar -> {
                                        // The search bar is added only when the mapper returns
                                        // non-null, so a search bar it cannot map is dropped from
                                        // the header.
                                        SectionContentItemMapper.fromContentFeedItemSearchBar(
                                            deepLinkManager,
                                            it.fragments().contentFeedItemSearchBarDetails(),
                                        )?.let { searchBar ->
                                            sticky.add(InlineHeaderItem.SearchBar(searchBar))
                                        }
                                    }

                                    is ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter -> {
                                        // Each category becomes one toggle pill icon, in response
                                        // order, and the whole list forms a single CategoryFilter
                                        // item.
                                        val togglePillIcons = mutableListOf<TogglePillIcon>()
                                        it.categories().forEach { category ->
                                            val togglePillIcon = TogglePillIconMapper.fromTogglePillIconDetails(category.fragments().togglePillIconDetails())
                                            togglePillIcons.add(togglePillIcon)
                                        }
                                        sticky.add(InlineHeaderItem.CategoryFilter(togglePillIcons))
                                    }

                                    is ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription -> {
                                        // The description's toggle pills are mapped in the same
                                        // way as category pills. The title comes from
                                        // nullableTitle and may be absent.
                                        val togglePillIconsList = mutableListOf<TogglePillIcon>()
                                        it.togglePillIcons().forEach { icon ->
                                            val togglePillIcon = TogglePillIconMapper.fromTogglePillIconDetails(icon.fragments().togglePillIconDetails())
                                            togglePillIconsList.add(togglePillIcon)
                                        }
                                        sticky.add(
                                            InlineHeaderItem.Description(
                                                title = it.nullableTitle(),
                                                description = it.description(),
                                                prefix = it.prefix(),
                                                togglePillIcons = togglePillIconsList,
                                            ),
                                        )
                                    }

                                    else -> {}
                                }
                            }

                            // The inline header is built even when no item was recognised, which
                            // gives an empty headerItems list. toList makes a copy, so later
                            // changes to sticky do not reach the header.
                            ContentFeedInlineHeader(
                                headerItems = sticky.toList(),
                                backgroundColor = inlineHeaderDetails.backgroundColor()?.fragments()
                                    ?.dynamicColorDetails()?.let { dynamicColor ->
                                        DynamicColorMapper.fromDynamicColorDetailsData(dynamicColor)
                                    },
                            )
                        },
                    feed = screen.feed()?.let { feed ->
                        val (pagination, abstractSections, emptyState) = feed.sectionsResponse()
                            .fragments().contentFeedSectionsResponseDetails().let {
                                // Unlike contentFeedNextPageMapper, this path has no null result
                                // for unknown variants. Everything other than the sections variant
                                // is treated as the empty variant.
                                when (it) {
                                    is ContentFeedSectionsResponseDetails.AsContentFeedSections -> Triple(
                                        ContentFeedMapper.mapPagination(it),
                                        ContentFeedMapper.mapSections(deepLinkManager, it),
                                        null,
                                    )

                                    else -> {
                                        // A response of a third variant fails this cast with
                                        // ClassCastException inside map, and the error reaches
                                        // onFailure instead of producing a screen.
                                        val emptyDetails = it as ContentFeedSectionsResponseDetails.AsContentFeedSectionsEmpty
                                        Triple(
                                            Pagination("", false),
                                            emptyList<Nothing>(),
                                            EmptyState(
                                                title = emptyDetails.title(),
                                                description = emptyDetails.description(),
                                                button = emptyDetails.button()?.fragments()?.urlActionButtonDetails()?.let { button ->
                                                    ActionButtonMapper.from(deepLinkManager, button)
                                                },
                                            ),
                                        )
                                    }
                                }
                            }
                        ContentFeed(
                            pagination = pagination,
                            abstractSections = abstractSections,
                            emptyState = emptyState,
                        )
                    },
                    floatingActionCard = screen.feed().floatingActionCard()?.fragments()
                        ?.actionCardDetails()?.let { floatingActionCard ->
                            FloatingActionCard(
                                body = floatingActionCard.body().fragments().formattedTextDetails().let { details ->
                                    FormattedText(details.plainText(), details.htmlText(), details.markdownText())
                                },
                                primaryActionButton = floatingActionCard.primaryAction()?.fragments()
                                    ?.urlActionButtonDetails()?.let { primaryActionDetails ->
                                        ActionButtonMapper.from(deepLinkManager, primaryActionDetails)
                                    },
                                secondaryActionButton = floatingActionCard.secondaryAction()?.fragments()
                                    ?.urlActionButtonDetails()?.let { secondaryActionDetails ->
                                        ActionButtonMapper.from(deepLinkManager, secondaryActionDetails)
                                    },
                                title = floatingActionCard.title(),
                                titleIconBase64 = floatingActionCard.titleIconBase64()?.fragments()?.base64ImageDetails()
                                    ?.let(Base64ImageMapper::fromBase64ImageDetails),
                            )
                        },
                    analyticScreen = screen.analyticScreen(),
                )
            },
        ).also {
            // Registers FeedNetworkResponseDeserialized after the response object is complete, so
            // the mark covers the entire mapping. It runs on the thread that executes map, before
            // observeOn.
            performanceInspector.register(PerformanceEvent.FeedNetworkResponseDeserialized)
        }
    }

    override fun getEducationalAlert(
        endPoint: Endpoint,
        alertId: String,
        onSuccess: (EducationalAlert) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The alertId is passed unchanged to the helper, and the alert arrives on the injected
        // scheduler.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                rxApolloUtility.getEducationalAlert(endPoint, alertId)
            }
            .observeOn(scheduler)
            .subscribe(onSuccess, onError)
    }

    override fun searchLocation(
        endPoint: Endpoint,
        text: String,
        success: (List<SearchLocation>) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // Cancels the previous search, whether it is still waiting out its delay or already in
        // flight, so only the latest text ever reaches success.
        locationSearchSubscription?.unsubscribe()
        val preconditionSource = listOf(tokenPrecondition, sessionPrecondition)

        // Waits 300 ms on the computation scheduler before the checks and the query run. For calls
        // with "p", "pa" and "par" made 100 ms apart, the first two are unsubscribed during their
        // wait and only "par" is sent. The items of all returned segments are then joined into one
        // list, in segment order.
        locationSearchSubscription = Observable.timer(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .flatMap { setUpPreconditionHandler(preconditionSource).toObservable() }
            .flatMap { rxApolloUtility.searchLocationForOffers(endPoint, text).toObservable() }
            .flatMap { segments -> Observable.just(segments.flatMap { it.items }) }
            .observeOn(scheduler)
            .subscribe(success, failure)
    }

    override fun getVenues(
        query: String?,
        filterIds: List<String>?,
        location: Location?,
        endPoint: Endpoint,
        success: (List<Venue>?) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // A null query, null filter ids or null location are passed through to the helper
        // unchanged. The returned list may itself be null.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                rxApolloUtility.getVenues(query, filterIds, location, endPoint)
            }
            .observeOn(scheduler)
            .subscribe(success, failure)
    }

    override fun onLocationChanged(
        location: Location?,
        success: (String) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // Runs the base class's handling first, then reports the session provider's id through
        // success. When that id is null, the call fails with an Exception instead.
        super.onLocationChanged(location, success, failure)
        sessionPrecondition.sessionProvider.doshId?.let { doshId ->
            success(doshId)
        } ?: failure(Exception("Does not have a Dosh ID"))
    }

    /**
     * Each precondition check builds a new PreconditionHandler from this factory, so no handler
     * state carries over from one request to the next.
     */
    private val preconditionHandlerCreator = { preconditions: List<Precondition>, onPreconditionTimeout: (Precondition) -> Unit ->
        PreconditionHandler(preconditions, onPreconditionTimeout)
    }

    /**
     * This block sits after the fields above, so they are already set when this instance is handed
     * to the session precondition. Kotlin runs property initialisers and init blocks in
     * declaration order.
     */
    init {
        sessionPrecondition.setRepo(this)
    }

    /**
     * Runs the given preconditions in list order, blocking, on the io scheduler. It emits true
     * when all pass and errors with "Could not get precondition" otherwise; a token precondition
     * that times out is also reported as TokenFetchTimeout. Callers chain the real request behind
     * it with flatMap, so no request is sent unless this succeeds.
     */
    internal fun setUpPreconditionHandler(
        preconditions: List<Precondition>,
    ): Single<Boolean> {
        // The handler is created inside Single.create, so the checks run at subscription time and
        // once per subscriber, not when this method is called. Every caller therefore has to
        // subscribe for anything to happen.
        return Single.create<Boolean> { subscriber ->
            val preconditionHandler = preconditionHandlerCreator(preconditions, RxPoweredByThreadRepositoryPreconditionTimeoutHandler(this))
            if (preconditionHandler.handlePreconditions()) {
                subscriber.onSuccess(true)
            } else {
                subscriber.onError(Throwable("Could not get precondition"))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getUserConfiguration(
        endpoint: Endpoint,
        fetchSuccess: (ConfigurationResponse) -> Unit,
        fetchError: (Throwable) -> Unit,
    ) {
        val query = GetUserConfigurationQuery()
        // Only the token is checked, as in testUserAuthToken and getBraintreeConfiguration.
        // partialResultQuery returns a PartialResult carrying data and errors side by side, and
        // userConfigurationSuccess handles both parts on the main thread.
        setUpPreconditionHandler(listOf(tokenPrecondition))
            .flatMap {
                apolloUtility.partialResultQuery(endpoint, query)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    userConfigurationSuccess(fetchError, fetchSuccess, result)
                },
            ) { error: Throwable? -> fetchError(error!!) }
    }

    /**
     * Treats the data and the errors of one partial result separately. Present data becomes a
     * ConfigurationResponse for onSuccess, and any errors are then sent to onError, so a single
     * response can trigger both callbacks. With null data and no errors, neither callback runs.
     */
    private fun userConfigurationSuccess(
        onError: (Throwable) -> Unit,
        onSuccess: (ConfigurationResponse) -> Unit,
        result: PartialResult<GetUserConfigurationQuery.Data>,
    ) {
        result.data?.let { data ->
            if (data.userConfiguration() == null) {
                // Data without a userConfiguration throws IllegalStateException here, before any
                // callback has run.
                throw IllegalStateException("User Configuration cannot be null")
            }

            // Experiments are keyed by name, so a duplicate name overwrites the earlier entry and
            // the last one wins.
            val experimentsMap = HashMap<String, Experiment>()
            data.userConfiguration()?.experiments()?.let { experiments ->
                for (experiment in experiments) {
                    experiment.name().let { name ->
                        experimentsMap[name] = Experiment(
                            name = experiment.name(),
                            variant = experiment.variant(),
                        )
                    }
                }
            }
            val experiments = Experiments(experimentsMap)
            val featuresMap = HashMap<String, Feature>()
            data.userConfiguration()?.features()?.let { features ->

                for (feature in features) {
                    // A feature counts as enabled only when the server enables it and its name is
                    // in FeatureFlagsManager.knownFeatureKeys. An unknown name is still stored,
                    // but always as disabled.
                    val name = feature.name()
                    val existingFeatureKeys = FeatureFlagsManager.knownFeatureKeys
                    val existsInKnownFeatures = existingFeatureKeys.contains(name)
                    // The two onboarding features read their variables as a LinkedHashMap, while
                    // every other feature reads them as an ArrayList of strings. A value of
                    // another type fails the as? cast and is stored as null instead of throwing.
                    if (name == "ca_onboarding_card_link_v2" || name == "ca_onboarding_join_card" ) {
                        val enabled = feature.enabled() && existsInKnownFeatures
                        val variables = feature.variables() as? LinkedHashMap<String, Any>
                        featuresMap[name] = Feature(
                            enabled = enabled,
                            variables = variables,
                            name = name,
                        )
                    } else {
                        val enabled = feature.enabled() && existsInKnownFeatures
                        val variables = feature.variables() as? ArrayList<String>
                        featuresMap[name] = Feature(
                            enabled = enabled,
                            variables = variables,
                            name = name,
                        )
                    }
                }
            }

            // Each flag the server did not send falls back to a default Feature. travelPromoCode,
            // unauthenticatedOnboarding and the property details flag default to enabled. For
            // example, a response without travelPromoCode gives an enabled travelPromoCodeField,
            // while a sent but unknown travelPromo gives a disabled one. projectJoin receives the
            // raw entry, which may be null.
            val features = Features(
                travelComparePricing = featuresMap["travelComparePricing"] ?: Feature(),
                travelPromo = featuresMap["travelPromo"] ?: Feature(),
                buttonOfferPromo = featuresMap["buttonOfferPromo"] ?: Feature(),
                travelPromoCodeField = featuresMap["travelPromoCode"] ?: Feature(enabled = true),
                cardLinkRegistration = featuresMap["ca_onboarding_card_link_v2"] ?: Feature(),
                unauthenticatedOnboarding = featuresMap["unauthenticatedOnboarding"] ?: Feature(enabled = true),
                travelPropertyDetailsV2 = featuresMap["ca_travel_property_details_v2"] ?: Feature(enabled = true),
                projectJoin = ProjectJoinFeature(featuresMap["ca_onboarding_join_card"]),
                onboardingEmailFirst = featuresMap["ca_onboarding_email_first"] ?: Feature(),
                instantOffersIcon = featuresMap["ca_instant_offer_icons"] ?: Feature(),
                searchContentFeed = featuresMap["ca_content_feed_search"] ?: Feature(),
                showCfsWidget = featuresMap["ca_show_cfs_widget"] ?: Feature(),
                moreInfoButtons = featuresMap["ca_more_info_buttons"] ?: Feature(),
                boostV1 = featuresMap["ca_boost_v1"] ?: Feature(),
                shareButtonDeposit = featuresMap["ca_deposit_offer_share_v1"] ?: Feature(),
                shareButtonBrandDetails = featuresMap["ca_brand_offer_share_v1"] ?: Feature(),
                spotLightCards = featuresMap["ca_spotlight_cards_v1"] ?: Feature(),
            )

            // The application id is null when the response has no vendor keys.
            val vendorKeys =
                VendorKeys(data.vendorKeys()?.buttonApplicationId())

            // The environment is null when the user or its environment is missing. userId and
            // marketId fall back to empty strings, while externalUserId and eventExclusions may
            // stay null.
            val configurationResponse = ConfigurationResponse(
                features = features,
                experiments = experiments,
                environment = data.userConfiguration()?.user()?.marketplaceEnvironment()?.let { environment ->
                    when (environment) {
                        dosh.schema.model.authed.type.MarketplaceEnvironment.SANDBOX -> MarketplaceEnvironment.SANDBOX
                        dosh.schema.model.authed.type.MarketplaceEnvironment.LIVE -> MarketplaceEnvironment.LIVE
                        dosh.schema.model.authed.type.MarketplaceEnvironment.`$UNKNOWN` -> MarketplaceEnvironment.UNKNOWN
                    }
                },
                userId = data.userConfiguration()?.user()?.userId() ?: "",
                marketId = data.userConfiguration()?.user()?.marketplaceUserId() ?: "",
                externalUserId = data.userConfiguration()?.user()?.externalUserId(),
                vendorKeys = vendorKeys,
                eventExclusions = data.consumerAppEventsConfig()?.exclusions(),
            )

            // Identifies the market and the user with caeProvider, and tells the impression
            // tracker that the session changed, before onSuccess runs. Callers therefore see these
            // already updated.
            caeProvider.apply {
                identifyMarketId(configurationResponse.marketId)
                identifyUser(configurationResponse.userId)
            }
            caeImpressionTracker.onUserSessionChanged()

            onSuccess(configurationResponse)
        }
        // handle the partial error cases outside of onSuccess
        if (result.errors.isNotEmpty()) {
            // Each error of the partial result, keyed by its path, is passed on.
            val backendExceptions: List<BackendException> = result.errors.values.toList()
            onError(BackendExceptions(backendExceptions))
        }
    }

    fun testUserAuthToken(
        onSuccess: (PingResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Sends the ping query after the token check alone. The ping value is wrapped in
        // PingResponse and delivered on the main thread.
        setUpPreconditionHandler(listOf(tokenPrecondition))
            .flatMap {
                rxApolloUtility.testUserAuthToken(PingQuery())
            }
            .map { PingResponse(it.ping()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })
    }

    fun getAccountSummary(
        cursor: String?,
        statusFilter: List<TransactionStatus>,
        onSuccess: (AccountTransactionInfo) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Status filters map one to one onto the schema enum, with UNKNOWN becoming $UNKNOWN.
        // Input.fromNullable sends a null cursor as an explicit null rather than leaving it out,
        // unlike the Input.optional calls used for the feed queries.
        val query = GetAccountSummaryQuery(
            Input.fromNullable(cursor),
            Input.fromNullable(30),
            Input.fromNullable(statusFilter.map { status ->
                when (status) {
                    TransactionStatus.PENDING -> dosh.schema.model.authed.type.TransactionStatus.PENDING
                    TransactionStatus.SUCCEEDED -> dosh.schema.model.authed.type.TransactionStatus.SUCCEEDED
                    TransactionStatus.FAILED -> dosh.schema.model.authed.type.TransactionStatus.FAILED
                    TransactionStatus.UNKNOWN -> dosh.schema.model.authed.type.TransactionStatus.`$UNKNOWN`
                }
            }),
        )
        // The summary is mapped before the switch to the injected scheduler. No handle is
        // returned, so the request cannot be cancelled.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap { apolloUtility.query(Endpoint.AUTHENTICATED, query) }
            .map {
                accountSummaryMapper(it)
            }
            .observeOn(scheduler)
            .subscribe(onSuccess, onError)
    }

    /**
     * Picks the result by wallet variant. A filled wallet maps its transactions, pending
     * transactions, header detail and titles. An empty wallet keeps only its WalletEmpty content,
     * and any other variant gives an all-empty result. Both non-wallet cases use Pagination("",
     * false) and empty titles, so no further page is offered.
     */
    private fun accountSummaryMapper(data: GetAccountSummaryQuery.Data): AccountTransactionInfo {
        return when (val accountSummary = data.accountSummary()) {
            is GetAccountSummaryQuery.AsWallet -> AccountTransactionInfo(
                transactions = Transactions(
                    items = TransactionItemMapper.fromAccountSummaryResults(
                        deepLinkManager,
                        accountSummary.transactions().results(),
                    ),
                    pagination = accountSummary.transactions().pagination().fragments().paginationDetails()
                        .let {
                            Pagination(
                                // The last page has no cursor.
                                token = it.cursor() ?: "",
                                hasNextPage = it.hasNextPage(),
                            )
                        },
                ),
                pendingTransactions = PendingTransactionMapper.fromAccountSummaryQuery(
                    deepLinkManager,
                    accountSummary.pendingTransactions(),
                ),
                headerDetail = data.walletStats().detail(),
                transactionInfo = accountSummary.transactionsInfo()?.let {
                    // TransactionInfo is created only when the response includes transactionsInfo,
                    // and is null otherwise.
                    TransactionInfo(it.info())
                },
                pendingTransactionsTitle = accountSummary.pendingTransactionsTitle(),
                transactionsTitle = accountSummary.transactionsTitle(),
            )

            is GetAccountSummaryQuery.AsWalletEmpty -> AccountTransactionInfo(
                transactions = Transactions(
                    items = emptyList(),
                    pagination = Pagination("", false),
                ),
                transactionInfo = null,
                pendingTransactions = null,
                headerDetail = null,
                walletEmpty = WalletEmpty(
                    title = accountSummary.title(),
                    description = accountSummary.description(),
                    image = accountSummary.image()?.fragments()?.imageDetails()?.let(ImageMapper::from),
                ),
                pendingTransactionsTitle = "",
                transactionsTitle = "",
            )

            else -> AccountTransactionInfo(
                transactions = Transactions(
                    items = emptyList(),
                    pagination = Pagination("", false),
                ),
                transactionInfo = null,
                pendingTransactions = null,
                headerDetail = null,
                walletEmpty = null,
                pendingTransactionsTitle = "",
                transactionsTitle = "",
            )
        }
    }

    /**
     * Returns the linked cards, in the order the query returns them.
     */
    fun getCards(success: (List<Card>) -> Unit, failure: (Throwable) -> Unit) {
        val query = GetCardsQuery()
        // The CardMapper result is asserted non-null before it is passed to success.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap { apolloUtility.query(Endpoint.AUTHENTICATED, query) }
            .map { data -> CardMapper.fromGetCardsQuery(data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cards: List<Card>? -> success(cards!!) }, failure)
    }

    override fun getBraintreeConfiguration(
        onSuccess: (BraintreeConfigurationResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Only the token is checked. The raw query data goes to the action object built from
        // onSuccess, on the injected scheduler, and errors are forwarded to onError.
        setUpPreconditionHandler(listOf(tokenPrecondition))
            .flatMap {
                apolloUtility.query(Endpoint.AUTHENTICATED, BraintreeConfigurationQuery())
            }
            .observeOn(scheduler)
            .subscribe(BraintreeConfigurationAction(onSuccess), { onError(it) })
    }

    override fun addCard(
        cardNonce: String,
        affiliate: Affiliate?,
        success: (LinkCardResponse) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // A null affiliate gives a null input, which Input.optional then leaves out of the
        // mutation. Both network types map one to one onto the schema enum.
        val affiliateInput = affiliate?.let {
            AffiliateInput.builder()
                .offerId(it.offerId)
                .offerToken(it.offerToken)
                .network(
                    when (it.network) {
                        AffiliateNetworkType.BUTTON -> AffiliateNetwork.BUTTON
                        AffiliateNetworkType.UNKNOWN -> AffiliateNetwork.`$UNKNOWN`
                    },
                )
                .build()
        }
        // The second argument is always left out, because Input.optional(null) is absent.
        val mutation = LinkCardMutation(
            cardNonce,
            Input.optional(null),
            Input.optional(affiliateInput),
        )

        // The mutation data is converted through RxPoweredByThreadRepositoryLambda4 and cast. A
        // result that is not a LinkCardResponse fails the cast and reaches failure.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap { apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation) }
            .map { RxPoweredByThreadRepositoryLambda4().call(it) as LinkCardResponse }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, failure)
    }

    override fun activateFeedBonus(
        contentItemId: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest {
        val mutation = ActOnContentFeedItemBonusMutation(contentItemId)
        val preconditions = listOf(tokenPrecondition, sessionPrecondition)
        // The mutation goes out once the preconditions have passed; success carries the item's id.
        val subscription = setUpPreconditionHandler(preconditions)
            .flatMapCompletable { rxApolloUtility.activateFeedBonus(mutation) }
            .observeOn(scheduler)
            .subscribe({ onSuccess(contentItemId) }, { onError(it) })
        // Unlike activateWelcomeOffer below, this method hands its subscription back wrapped in
        // RxCancelableRequest.
        return RxCancelableRequest(subscription)
    }

    override fun activateWelcomeOffer(
        sectionId: String,
        requestId: String?,
        onSuccess: (Section) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // A null requestId is passed to the mutation as is.
        val mutation =
            ActivateWelcomeOfferMutation(sectionId, requestId)

        // A null section from the helper becomes a NullPointerException in map, so it reaches
        // onError instead of onSuccess.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                rxApolloUtility.activateWelcomeOffer(mutation)
            }
            .map { it!! }
            .observeOn(scheduler)
            .subscribe(onSuccess, onError)
    }

    override fun delinkCard(
        card: Card,
        successFunction: (RemoveLinkedCardResponse) -> Unit,
        errorFunction: (Throwable) -> Unit,
    ) {
        // Only the card's id is sent to the server, and the rest of the Card object is unused.
        val mutation = DelinkCardMutation(card.cardId)
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation)
            }
            .map {
                // The mutation answers the removed card's id only (a missing answer fails here); it tells
                // no offer status.
                it.removeLinkedCard().cardId()
                RemoveLinkedCardResponse(status = null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successFunction, errorFunction)
    }

    override fun setCardName(
        card: Card,
        cardName: String,
        successFunction: (SetCardNameResponse) -> Unit,
        errorFunction: (Throwable) -> Unit,
    ) {
        // The response takes the id and the name from the mutation's result, not from the
        // arguments passed in.
        val mutation = SetCardNameMutation(card.cardId, cardName)
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation)
            }
            .map { SetCardNameResponse(it.setCardName().cardId(), it.setCardName().cardName()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successFunction, errorFunction)
    }

    override fun getCardLinkConfiguration(
        success: (CardLinkConfiguration) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        val query = GetCardLinkConfigurationQuery()
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                apolloUtility.query(Endpoint.AUTHENTICATED, query)
            }
            .map {
                // A missing configuration throws NullPointerException in map, which reaches
                // failure. The two optional link-token objects map to the same nested type, and
                // each is null when absent.
                it.linkCardConfiguration()!!.fragments().cardLinkConfigurationDetails().let { detail ->
                    CardLinkConfiguration(
                        clientToken = detail.clientToken(),
                        paymentMethodNonce = detail.paymentMethodNonce(),
                        plaid = detail.plaid()?.let { plaid ->
                            CardLinkConfiguration.Plaid(
                                linkToken = plaid.linkToken(),
                            )
                        },
                        plaidWithAccount = detail.plaid_with_account()?.let { plaidWithAccount ->
                            CardLinkConfiguration.Plaid(linkToken = plaidWithAccount.linkToken())
                        },
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, failure)
    }

    fun getOffersWidget(
        sessionID: String?,
        onSuccess: (OffersWidgetResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest {
        // The sessionId goes in through fromNullable, so a null is sent as an explicit null.
        val query = OffersWidgetQuery(
            Input.fromNullable(sessionID),
        )
        // The widget is mapped before the switch to the injected scheduler, and the wrapped
        // subscription is returned so the caller can keep it.
        val subscription = setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap {
                apolloUtility.query(Endpoint.AUTHENTICATED, query)
            }
            .map { offersWidgetMapper(it) }
            .observeOn(scheduler)
            .subscribe(onSuccess, onError)

        return RxCancelableRequest(subscription)
    }

    /**
     * Only activation items survive: mapNotNull drops every other item kind and any activation the
     * mapper returns null for. For example, an activation, another kind and an unmappable
     * activation yield one item. A missing or unrecognised widget gives a response whose
     * offersWidget is null.
     */
    private fun offersWidgetMapper(data: OffersWidgetQuery.Data): OffersWidgetResponse {
        return OffersWidgetResponse(
            offersWidget = data.offersWidget()?.let { widget ->
                when (widget) {
                    is OffersWidgetQuery.AsOffersWidget -> widget.fragments().offersWidgetDetails()
                        .let { offersWidgetDetail ->
                            OffersWidgetDetails.OffersWidget(
                                session = offersWidgetDetail.session(),
                                offerItems = offersWidgetDetail.offerItems().mapNotNull { widgetItem ->
                                    when (widgetItem) {
                                        is dosh.schema.model.authed.fragment.OffersWidgetDetails.AsContentFeedItemActivation ->
                                            SectionContentItemMapper.fromContentFeedItemActivation(deepLinkManager, widgetItem.fragments().contentFeedItemActivationDetails())?.let {
                                                OffersWidgetItem.OffersWidgetItemActivation(item = it)
                                            }

                                        else -> null
                                    }
                                },
                                button = offersWidgetDetail.button()?.fragments()?.urlActionButtonDetails()?.let {
                                    ActionButtonMapper.from(deepLinkManager, it)
                                },
                            )
                        }

                    is OffersWidgetQuery.AsOffersWidgetEmpty -> widget.fragments().offersWidgetEmptyDetails()
                        .let { offersWidgetDetail ->
                            OffersWidgetDetails.OffersWidgetEmpty(
                                session = offersWidgetDetail.session(),
                                title = offersWidgetDetail.title(),
                                description = offersWidgetDetail.description(),
                                button = offersWidgetDetail.button()?.fragments()?.urlActionButtonDetails()?.let { detail ->
                                    ActionButtonMapper.from(deepLinkManager, detail)
                                },
                            )
                        }

                    else -> null
                }
            },
        )
    }

    override fun refreshSection(
        sectionId: String,
        sessionId: String?,
        pageContext: FeedContext,
        endpoint: Endpoint,
        onSuccess: (Section) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // The sessionId is passed to the query directly, null included, and the feed context is
        // converted to its input form.
        val query = GetContentFeedSectionQuery(
            sectionId,
            sessionId,
            FeedContextMapper.toContentFeedContextInput(pageContext),
        )

        // When the response has no section, sectionSuccess returns null and neither onSuccess nor
        // onFailure runs.
        setUpPreconditionHandler(listOf(tokenPrecondition, sessionPrecondition))
            .flatMap { apolloUtility.query(endpoint, query) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sectionSuccess(it)?.let { section -> onSuccess(section) } }, onFailure)
    }

    /**
     * Returns null when any link of the nested section data is missing; otherwise SectionMapper
     * builds the section using the deep link manager.
     */
    private fun sectionSuccess(data: GetContentFeedSectionQuery.Data): Section? {
        return data.contentFeedSection()?.fragments()?.contentFeedSectionDetails()?.let { details ->
            SectionMapper.from(deepLinkManager, details)
        }
    }

}
