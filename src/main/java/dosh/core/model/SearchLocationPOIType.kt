package dosh.core.model

import androidx.annotation.StringRes
import com.fensalor.R

/** The kind of a location search result; [textResId] names it where the result has no description. */
enum class SearchLocationPOIType(@StringRes val textResId: Int) {
    ADDRESS(R.string.dosh_poi_type_address),
    CITY(R.string.dosh_poi_type_city),
    STATE(R.string.dosh_poi_type_state),
    POSTAL_CODE(R.string.dosh_poi_type_postal_code),
    NEIGHBORHOOD(R.string.dosh_poi_type_neighborhood),
    POINT_OF_INTEREST(R.string.dosh_poi_type_point_of_interest),
    UNKNOWN(R.string.dosh_poi_type_unknown)
}
