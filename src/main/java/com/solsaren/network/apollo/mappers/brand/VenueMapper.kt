/*
 * Builds the core Venue model from a VenueMapDetails GraphQL fragment in one pass, copying its
 * location, brand, nearby offer and distance. Image and cash-back conversion is handed to
 * ImageMapper and CashBackMapper, so this mapper only walks the fragment tree and decides which
 * nested parts may be absent.
 */
package com.solsaren.network.apollo.mappers.brand

import com.solsaren.network.apollo.mappers.CashBackMapper
import com.solsaren.network.apollo.mappers.ImageMapper

import dosh.core.Location
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Distance
import dosh.core.model.brand.Brand
import dosh.core.model.brand.BrandOfferNearbyDetails
import dosh.core.model.feed.Venue
import dosh.schema.model.authed.fragment.VenueMapDetails

object VenueMapper {

    /**
     * Location, brand and offer are read without null checks, while the brand logo, the distance
     * and the cash-back group become null when they are missing.
     */
    fun mapToVenue(
        details: VenueMapDetails
    ) : Venue {
        // Inside the cash-back group, fixed and range details are mapped independently, so either,
        // both or neither may be set; the schema's lng becomes lon in the core Location.
        return Venue(
            id = details.id(),
            location = details.location().geoPoint().let { location ->
                Location(
                    lat = location.lat(),
                    lon = location.lng()
                )
            },
            brand = details.brand().fragments().coreBrandDetails().let { brand ->
                Brand(
                    id = brand.id(),
                    name = brand.name(),
                    logo = brand.logo()?.fragments()?.imageDetails()?.let { logo ->
                        ImageMapper.from(logo)
                    },
                )
            },
            offer = details.offer().fragments().brandOfferNearbyDetails().let { offer ->
                BrandOfferNearbyDetails(
                    id = offer.id(),
                    cashBack = offer.cashBack().fragments().cashBackRepresentableDetails().fragments()?.let {  cashBackRepresentable ->
                        CashBackRepresentableDetails(
                            cashBackFixedDetails = cashBackRepresentable.cashBackFixedDetails()?.let { cashBackFixed ->
                                CashBackMapper.mapToCashBackFixedDetails(cashBackFixed)
                            },
                            cashBackRangeDetails = cashBackRepresentable.cashBackRangeDetails()?.let { cashBackRange ->
                                CashBackMapper.mapToCashBackRangeDetails(cashBackRange)
                            }
                        )
                    }
                )
            },
            distance = details.distance()?.fragments()?.distanceDetails()?.let { distance ->
                Distance(distance.formatted())
            }
        )
    }
}
