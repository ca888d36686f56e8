package dosh.core.model

enum class SearchLocationPOIType { ADDRESS, CITY, STATE, POSTAL_CODE, NEIGHBORHOOD, POINT_OF_INTEREST, UNKNOWN }
