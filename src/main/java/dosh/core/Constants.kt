package dosh.core

object Constants {
    object Api {
        /** SPKI pins of Amazon Root CA 1 to 4, which the SDK's hosts chain up to. */
        val AMAZON_ROOT_CERTIFICATE_AUTHORITIES = listOf(
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
            "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
            "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
            "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U="
        )
    }

    object Travel {
        val DEFAULT_SORT_BY = TravelSortByType.MOST_CASH_BACK
    }
}
