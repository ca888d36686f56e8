/*
 * Exposes ApolloUtility GraphQL queries and mutations as RxJava Singles and Completables and turns
 * the raw response data into domain models. Each method builds or receives an operation, sends it
 * to an endpoint and converts the result in map. Missing success flags fall back to false.
 * Sections, content and alerts go through mappers that need the deep link manager, while venues
 * and geocode results are converted field by field. Methods that hard-code Endpoint.AUTHENTICATED
 * ignore any caller choice; the rest take the endpoint as a parameter.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint
import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.network.apollo.mappers.EducationalAlertMapper
import com.solsaren.network.apollo.mappers.brand.VenueMapper
import com.solsaren.network.apollo.mappers.feed.ContentMapper
import com.solsaren.network.apollo.mappers.feed.SectionMapper
import com.apollographql.apollo.api.Input
import dosh.core.Location
import dosh.core.deeplink.DeepLinkManager
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.model.EducationalAlert
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.SearchLocationSegment
import dosh.core.model.Section
import dosh.core.model.feed.Content
import dosh.core.model.feed.Venue
import dosh.schema.model.authed.ActOnContentFeedItemBonusMutation
import dosh.schema.model.authed.ActivateFeaturesMutation
import dosh.schema.model.authed.ActivateOfferItemMutation
import dosh.schema.model.authed.ActivateSlideToRevealOfferMutation
import dosh.schema.model.authed.ActivateWelcomeOfferMutation
import dosh.schema.model.authed.GeocodeLookupQuery
import dosh.schema.model.authed.GetContentFeedSectionNextPageQuery
import dosh.schema.model.authed.GetEducationalAlertResponseQuery
import dosh.schema.model.authed.GetVenuesQuery
import dosh.schema.model.authed.PingQuery
import dosh.schema.model.authed.type.GeoPointInput
import dosh.schema.model.authed.type.GeoSearchContext
import rx.Completable
import rx.Single

class RxApolloUtility internal constructor(private val apolloUtility: ApolloUtility, deepLinkManager: DoshDeepLinkManager) {
    /**
     * Stored as the DeepLinkManager interface type, which the section, content and alert mappers
     * receive.
     */
    private val deepLinkManager: DeepLinkManager = deepLinkManager

    fun activateExperiment(features: List<String>, endPoint: Endpoint): Single<Boolean> {
        val mutation = ActivateFeaturesMutation(features)

        return apolloUtility.mutate(endPoint, mutation)
            .map {
                // A null activateFeatures result maps to false, so a missing payload reads as an
                // unsuccessful activation rather than an error.
                it.activateFeatures()?.success() ?: false
            }
    }

    /**
     * Only completion or error is reported; toCompletable discards the mutation's response data.
     */
    fun activateFeedBonus(mutation: ActOnContentFeedItemBonusMutation): Completable {
        return apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation).toCompletable()
    }

    /**
     * Only the activationContext of the details goes into the mutation, which is sent to the
     * authenticated endpoint.
     */
    fun activateOfferItem(offerItemActivationDetails: OfferItemActivationDetails): Completable {
        val mutation = ActivateOfferItemMutation(offerItemActivationDetails.activationContext)
        return apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation).toCompletable()
    }

    fun activateSlideToRevealOffer(
        endPoint: Endpoint,
        mutation: ActivateSlideToRevealOfferMutation,
    ): Single<Boolean> {

        return apolloUtility.mutate(endPoint, mutation)
            .map {
                // As with experiments, a null activation result becomes false instead of an error.
                it.activateSlideToRevealOffer()?.success() ?: false
            }
    }

    fun activateWelcomeOffer(mutation: ActivateWelcomeOfferMutation): Single<Section?> {
        return apolloUtility.mutate(Endpoint.AUTHENTICATED, mutation)
            .map {
                // A null at any step of the chain hands null to SectionMapper, which is why the
                // Single is typed as a nullable Section.
                SectionMapper.from(deepLinkManager, it.activateWelcomeOffer()?.fragments()?.contentFeedSectionDetails())
            }
    }

    fun getEducationalAlert(endpoint: Endpoint, alertId: String): Single<EducationalAlert> {

        val query = GetEducationalAlertResponseQuery(alertId)

        return apolloUtility.query(endpoint, query)
            .map {
                EducationalAlertMapper.fromAlertData(it, deepLinkManager)
            }
    }

    fun getFeedSectionContent(endPoint: Endpoint, query: GetContentFeedSectionNextPageQuery): Single<Content> {
        return apolloUtility.query(endPoint, query)
            .map {
                val contentFeedSection = it.contentFeedSection()
                // A missing section fails the Single with IllegalStateException instead of
                // emitting empty content.
                checkNotNull(contentFeedSection) { "Content section cannot be null" }
                ContentMapper.from(deepLinkManager, contentFeedSection.content().fragments().contentFeedSectionContentDetails())
            }
    }

    fun getVenues(query: String?, filterIds: List<String>?, location: Location?, endPoint: Endpoint): Single<List<Venue>?> {
        // Without a location no geo point is built; that null then reaches the query through
        // Input.optional, just like a null query text or filter list.
        val geoPointInput = location?.let {
            GeoPointInput.builder()
                .lat(it.lat)
                .lng(it.lon)
                .build()
        }

        return apolloUtility.query(endPoint, GetVenuesQuery(Input.optional(query), Input.optional(filterIds), Input.optional(geoPointInput)))
            .map {
                // A null at venues or items makes the Single emit null, not an empty list.
                it?.venues()?.items()?.map { venue ->
                    VenueMapper.mapToVenue(venue.fragments().venueMapDetails())
                }
            }
    }

    fun searchLocationForOffers(
        endPoint: Endpoint,
        text: String
    ) : Single<List<SearchLocationSegment>> {

        // The search context is fixed to OFFERS on every call, whatever the text.
        val query = GeocodeLookupQuery(text, Input.fromNullable(GeoSearchContext.OFFERS))

        // A missing lookup yields an empty list through orEmpty. A place type whose raw value
        // matches no SearchLocationPOIType name becomes UNKNOWN, so an unlisted type string cannot
        // make the mapping throw.
        return apolloUtility.query(endPoint, query)
            .map { data ->
                // Each titled group of results becomes a segment of named places.
                data.geocodeLookup()?.fragments()?.geocodeLookupResults()?.results().orEmpty().map { group ->
                    SearchLocationSegment(group.title(), group.results().map { place ->
                        SearchLocation(
                            name = place.name(),
                            poiType = SearchLocationPOIType.values().firstOrNull { it.name == place.type().rawValue() }
                                ?: SearchLocationPOIType.UNKNOWN,
                            location = Location(place.location().lat(), place.location().lng()),
                            description = place.description(),
                            id = place.id(),
                        )
                    })
                }
            }
    }

    /**
     * Runs the given query against the authenticated endpoint and returns apolloUtility's result
     * unmapped.
     */
    fun testUserAuthToken(query: PingQuery) = apolloUtility.query(Endpoint.AUTHENTICATED, query)
}
