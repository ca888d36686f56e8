/*
 * Carries the search screen's arguments through a Bundle: toBundle writes each under its own key
 * and fromBundle reads the same keys back, so the key strings in both must match. Only
 * containerIds is required. The prefill term and both deep links may be null, and a missing key
 * simply reads back as null. Builder checks containerIds up front, while fromBundle fails when the
 * bundle lacks it.
 */
package com.solsaren.poweredby.ui.feed.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction.FeedNavigation;
import dosh.core.deeplink.DeepLinkAction.SearchEdit;

/**
 * Arguments of the search screen: the destination ids that count as closing the search (required),
 * a term to prefill, the search-edit link it was opened from and the feed it searches.
 */
public class SearchCriteriaFeedFragmentArgs implements NavArgs {
    /**
     * Held as passed, not copied; getContainerIds returns this same array.
     */
    private final int[] containerIds;
    private final String prefillSearchTerm;
    private final SearchEdit searchEditDeepLink;
    private final FeedNavigation feedNavigationDeepLink;

    private SearchCriteriaFeedFragmentArgs(@NonNull int[] containerIds, @Nullable String prefillSearchTerm,
            @Nullable SearchEdit searchEditDeepLink, @Nullable FeedNavigation feedNavigationDeepLink) {
        this.containerIds = containerIds;
        this.prefillSearchTerm = prefillSearchTerm;
        this.searchEditDeepLink = searchEditDeepLink;
        this.feedNavigationDeepLink = feedNavigationDeepLink;
    }

    @NonNull
    public static SearchCriteriaFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Set first so the two deep-link parcelables can be unparcelled with this code's classes.
        bundle.setClassLoader(SearchCriteriaFeedFragmentArgs.class.getClassLoader());
        int[] containerIds = bundle.getIntArray("containerIds");
        // An empty array passes; only an absent or null value is rejected.
        if (containerIds == null) {
            throw new IllegalArgumentException("Required argument \"containerIds\" is missing or null.");
        }
        // The optional values read as null when their keys are absent. A parcelable of another
        // type stored under a deep-link key makes the cast throw ClassCastException.
        return new SearchCriteriaFeedFragmentArgs(containerIds, bundle.getString("prefillSearchTerm"),
                (SearchEdit) bundle.getParcelable("searchEditDeepLink"),
                (FeedNavigation) bundle.getParcelable("feedNavigationDeepLink"));
    }

    @NonNull
    public int[] getContainerIds() {
        return containerIds;
    }

    @Nullable
    public String getPrefillSearchTerm() {
        return prefillSearchTerm;
    }

    @Nullable
    public SearchEdit getSearchEditDeepLink() {
        return searchEditDeepLink;
    }

    @Nullable
    public FeedNavigation getFeedNavigationDeepLink() {
        return feedNavigationDeepLink;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntArray("containerIds", containerIds);
        // Null optional values are still written, so their keys are present and read back as null.
        bundle.putString("prefillSearchTerm", prefillSearchTerm);
        bundle.putParcelable("searchEditDeepLink", searchEditDeepLink);
        bundle.putParcelable("feedNavigationDeepLink", feedNavigationDeepLink);
        return bundle;
    }

    public static final class Builder {
        private final int[] containerIds;
        private final String prefillSearchTerm;
        private final SearchEdit searchEditDeepLink;
        private final FeedNavigation feedNavigationDeepLink;

        public Builder(@NonNull int[] containerIds, @Nullable String prefillSearchTerm,
                @Nullable SearchEdit searchEditDeepLink, @Nullable FeedNavigation feedNavigationDeepLink) {
            // Only containerIds is checked; the other three may be null.
            if (containerIds == null) {
                throw new IllegalArgumentException("Argument \"containerIds\" is marked as non-null but was passed a null value.");
            }
            this.containerIds = containerIds;
            this.prefillSearchTerm = prefillSearchTerm;
            this.searchEditDeepLink = searchEditDeepLink;
            this.feedNavigationDeepLink = feedNavigationDeepLink;
        }

        @NonNull
        public SearchCriteriaFeedFragmentArgs build() {
            return new SearchCriteriaFeedFragmentArgs(containerIds, prefillSearchTerm, searchEditDeepLink, feedNavigationDeepLink);
        }
    }
}
